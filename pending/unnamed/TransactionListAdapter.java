/*
 * Recycler view adapter listing captured HTTP transactions. A ListDiffer holds the current list of
 * TransactionSummary rows and runs its diffs on a shared two-thread pool, and getItemCount and
 * onBindViewHolder both read that list. onCreateViewHolder inflates the row layout, checks that
 * every required child view exists and wraps them in a TransactionItemBinding, and
 * onBindViewHolder fills those views from one summary, choosing icons and colours by scheme,
 * status and response code. Status colours and the selectable background are resolved once in the
 * constructor, and selectedIds decides which rows get the selection colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetro.android.production.R;
import com.chuckerteam.chucker.internal.ui.MainActivity;

import java.text.DateFormat;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;

public final class TransactionListAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    public final ClickCallback longClickHandler;
    public final ClickCallback clickHandler;
    public boolean selectionMode;
    /**
     * Ids of selected rows; onBindViewHolder tests it with a boxed long, so entries must be Long
     * values, as an Integer of equal value never matches.
     */
    public final LinkedHashSet selectedIds;
    public final ListDiffer loader;
    public final int colorDefault;
    public final int colorRequested;
    public final int colorError;
    public final int color500;
    public final int color400;
    public final int color300;
    public final int colorSelected;
    public final TypedValue selectableBackground;

    public TransactionListAdapter(final MainActivity activity, final ClickCallback onClick, final ClickCallback onLongClick) {
        // Created with this adapter and registered on the differ's listeners once the differ
        // exists.
        ListChangeListener diffUtilCallback = new ListChangeListener(this);
        Object mainThreadExecutor = ListDiffer.mainThreadExecutor;
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this, 2);
        // The pool is created lazily under DifferExecutors.lock, so adapters built at the same
        // time share one pool of two threads instead of each creating its own.
        synchronized (DifferExecutors.lock) {
            if (DifferExecutors.diffExecutor == null) {
                DifferExecutors.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService dbIOExecutor = DifferExecutors.diffExecutor;
        // The shared pool goes into the differ's config, next to the update callback built for
        // this adapter.
        DifferConfig differConfig = new DifferConfig(dbIOExecutor);
        ListDiffer asyncListDiffer = new ListDiffer(updateCallback, differConfig);
        loader = asyncListDiffer;
        asyncListDiffer.listeners.add(diffUtilCallback);
        this.clickHandler = onClick;
        this.longClickHandler = onLongClick;

        this.selectedIds = new LinkedHashSet();

        // Colours are resolved once from the activity, so every row bound later uses these values.
        this.colorDefault = activity.getColor(R.color.chucker_status_default);
        this.colorRequested = activity.getColor(R.color.chucker_status_requested);
        this.colorError = activity.getColor(R.color.chucker_status_error);
        this.color500 = activity.getColor(R.color.chucker_status_500);
        this.color400 = activity.getColor(R.color.chucker_status_400);
        this.color300 = activity.getColor(R.color.chucker_status_300);
        this.colorSelected = activity.getColor(R.color.chucker_status_multiple_selection);

        // resolveRefs true follows attribute references down to a resource, whose id
        // onBindViewHolder sets as the background of unselected rows.
        TypedValue out = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, out, true);
        this.selectableBackground = out;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, the same list onBindViewHolder indexes, so positions
        // stay within what is shown.
        return loader.currentList.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holders, int position) {
        Object item = loader.currentList.get(position);
        TransactionSummary tuple = (TransactionSummary) item;
        TransactionItemBinding binding = holders.binding;
        long id = tuple.id;
        Integer responseCode = tuple.responseCode;
        // The id is written on every bind, as a recycled holder would otherwise still carry the
        // previous row's id.
        holders.transactionId = id;
        // holder.adapter is this adapter for holders built by onCreateViewHolder, so colours and
        // selection come from here.
        TransactionListAdapter adapter1 = holders.adapter;
        int color = adapter1.colorDefault;
        // Both branches set a background, so a recycled row that was selected loses the selection
        // colour.
        if (adapter1.selectedIds.contains(id)) {
            View itemView2 = holders.itemView;
            itemView2.setBackgroundColor(adapter1.colorSelected);
        } else {
            View itemView3 = holders.itemView;
            TypedValue background = adapter1.selectableBackground;
            itemView3.setBackgroundResource(background.resourceId);
        }

        boolean isGraphql = tuple.isGraphQlRequest;
        String graphQlOperationName = tuple.graphQlOperationName;
        ImageView ivGraphql = (ImageView) binding.graphqlIcon;
        // 0 is View.VISIBLE and 8 is View.GONE, so rows that are not GraphQL take no space for the
        // icon or the operation name.
        if (isGraphql) {
            ivGraphql.setVisibility(0);
        } else {
            ivGraphql.setVisibility(8);
        }

        TextView tvPathGraphql = (TextView) binding.graphqlPath;
        if (isGraphql) {
            tvPathGraphql.setVisibility(0);
        } else {
            tvPathGraphql.setVisibility(8);
        }

        if (isGraphql) {
            // Only a null name is replaced by the empty-operation string; an empty name is shown
            // as it is.
            if (graphQlOperationName == null) {
                Resources res = ((ConstraintLayout) binding.root).getResources();
                int msgId = R.string.chucker_graphql_operation_is_empty;
                graphQlOperationName = res.getString(msgId);
            }
            tvPathGraphql.setText(graphQlOperationName);
        }

        String method = tuple.method;
        String path = tuple.path;
        String targetScheme;
        HttpUrl httpUrl = null;
        // A fixed scheme and host are put before the path so HttpUrl can parse it, and only the
        // pathWithQuery of the converted url is shown; a null path or a failed parse leaves an
        // empty string.
        if (path != null) {
            targetScheme = "https://www.example.com";
            StringBuilder sb = new StringBuilder();
            sb.append(targetScheme);
            sb.append(path);
            String fullUrl = sb.toString();
            httpUrl = HttpUrl.Companion.parse(fullUrl);
        }
        if (httpUrl != null) {
            targetScheme = CloseHelper.fromHttpUrl(httpUrl, false).pathWithQuery();
        } else {
            targetScheme = "";
        }

        // Text is the method, a space and that path, for example GET then /items?page=2.
        TextView tvPath = (TextView) binding.path;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(method);
        sb2.append(" ");
        sb2.append(targetScheme);
        tvPath.setText(sb2.toString());
        ((TextView) binding.host).setText(tuple.host);

        // Start time is shown in the default locale's time-only style.
        DateFormat timeFormat = DateFormat.getTimeInstance();
        String formattedTime = timeFormat.format(tuple.requestDate);
        ((TextView) binding.timeStart).setText(formattedTime);

        String scheme = tuple.scheme;
        ProtocolResources imageData;
        // The https icon tinted with the primary colour is used when the scheme passes this check,
        // otherwise the http icon tinted with the error colour.
        if (kotlin.text.c.k(scheme, "https", true)) {
            imageData = new ProtocolIcon(R.drawable.chucker_ic_https, R.color.chucker_color_primary, 1, (byte) 0);
        } else {
            imageData = new ProtocolIcon(R.drawable.chucker_ic_http, R.color.chucker_color_error, 1, (byte) 0);
        }

        ImageView ivSsl = (ImageView) binding.ssl;
        Context context1 = holders.itemView.getContext();
        int resId = imageData.icon;
        Drawable drawable = DrawableHelper.getDrawable(context1, resId);
        ivSsl.setImageDrawable(drawable);
        // The tint colour id is resolved against the row's own context at bind time.
        ColorStateList colorStateList = ColorStateList.valueOf(holders.itemView.getContext().getColor(imageData.color));
        ivSsl.setImageTintList(colorStateList);
        // Code, duration and size are filled only for complete transactions and cleared otherwise,
        // so recycled rows show no stale values.
        if (tuple.getStatus() == TransactionState.Complete) {
            TextView tvCode = (TextView) binding.code;
            tvCode.setText(String.valueOf(responseCode));
            TextView tvDuration = (TextView) binding.duration;
            Long duration = tuple.tookMs;
            String str;
            if (duration != null) {
                str = duration.longValue() + " ms";
            } else str = null;
            tvDuration.setText(str);
            TextView tvSize = (TextView) binding.size;
            Long requestSize = tuple.requestPayloadSize;
            long requestBytes = requestSize != null ? requestSize.longValue() : 0L;
            Long responseSize = tuple.responsePayloadSize;
            // Missing sizes count as 0: a null request size and a 2048-byte response give 2048.
            long totalSize = requestBytes + (responseSize != null ? responseSize.longValue() : 0L);
            String fileSize = FormatUtils.formatBytes(totalSize);
            tvSize.setText(fileSize);
        } else {
            ((TextView) binding.code).setText("");
            ((TextView) binding.duration).setText("");
            ((TextView) binding.size).setText("");
        }

        TransactionState state2 = tuple.getStatus();
        TransactionState state = TransactionState.Failed;
        // A failed transaction shows !!! in place of the code; this runs after the fields above,
        // so it overrides the cleared text.
        if (state2 == state) {
            TextView tvCode1 = (TextView) binding.code;
            tvCode1.setText("!!!");
        }
        // Colour precedence is failed, then requested, then response codes from 500, 400 and 300
        // upward; 404 gives color400, while 200 or a null code keeps colorDefault.
        if (tuple.getStatus() == state) {
            color = adapter1.colorError;
        } else if (tuple.getStatus() == TransactionState.Requested) {
            color = adapter1.colorRequested;
        } else if (responseCode != null) {
            if (responseCode.intValue() >= 500) {
                color = adapter1.color500;
            } else if (responseCode.intValue() >= 400) {
                color = adapter1.color400;
            } else if (responseCode.intValue() >= 300) {
                color = adapter1.color300;
            }
        }

        // Code and path share the chosen colour.
        TextView tvCode2 = (TextView) binding.code;
        tvCode2.setTextColor(color);
        ((TextView) binding.path).setTextColor(color);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        int i = R.layout.chucker_list_item_transaction;
        View view = inflater.inflate(i, parent, false);
        // i2 is set to each id before its lookup, so when a lookup returns null it names the
        // missing view for the error below; the guideline is only checked, never kept.
        int i2 = R.id.code;
        TextView tvCode = (TextView) ViewFinder.findChildView(i2, view);
        if (tvCode != null) {
            i2 = R.id.duration;
            TextView tvDuration = (TextView) ViewFinder.findChildView(i2, view);
            if (tvDuration != null) {
                i2 = R.id.graphqlIcon;
                ImageView ivGraphql = (ImageView) ViewFinder.findChildView(i2, view);
                if (ivGraphql != null) {
                    i2 = R.id.graphqlPath;
                    TextView tvGraphql = (TextView) ViewFinder.findChildView(i2, view);
                    if (tvGraphql != null) {
                        i2 = R.id.guideline;
                        if ((Guideline) ViewFinder.findChildView(i2, view) != null) {
                            i2 = R.id.host;
                            TextView tvHost = (TextView) ViewFinder.findChildView(i2, view);
                            if (tvHost != null) {
                                i2 = R.id.path;
                                TextView tvPath = (TextView) ViewFinder.findChildView(i2, view);
                                if (tvPath != null) {
                                    i2 = R.id.size;
                                    TextView tvSize = (TextView) ViewFinder.findChildView(i2, view);
                                    if (tvSize != null) {
                                        i2 = R.id.ssl;
                                        ImageView ivSsl = (ImageView) ViewFinder.findChildView(i2, view);
                                        if (ivSsl != null) {
                                            i2 = R.id.timeStart;
                                            TextView tvTime = (TextView) ViewFinder.findChildView(i2, view);
                                            if (tvTime != null) {
                                                // The layout's root must be a ConstraintLayout, as
                                                // it is cast and stored as the binding root.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                TransactionItemBinding holder = new TransactionItemBinding();
                                                holder.root = layout;
                                                holder.code = tvCode;
                                                holder.duration = tvDuration;
                                                holder.graphqlIcon = ivGraphql;
                                                holder.graphqlPath = tvGraphql;
                                                holder.host = tvHost;
                                                holder.path = tvPath;
                                                holder.size = tvSize;
                                                holder.ssl = ivSsl;
                                                holder.timeStart = tvTime;
                                                // The holder is given this adapter, which
                                                // onBindViewHolder later reads back as
                                                // holders.adapter.
                                                return new TransactionViewHolder(this, holder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message names the first missing view by its resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        ThrowHelper.throwNullPointer(message);
        return null;
    }
}
