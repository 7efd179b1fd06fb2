/*
 * One Function2 class stands in for three composable calls, chosen by the $id tag that each
 * constructor fixes: 0 for the feature-discovery education screen, 1 for the measurement education
 * screen, 2 for the option picker. Every constructor fills the same twelve fields from differently
 * ordered parameters, so what a field holds depends on the tag. invoke takes a Composer and an
 * Integer and passes the stored values plus those two to the chosen function, returning its
 * result.
 */
package unnamed;

import com.elmetro.uiCompose.components.templateScreens.HiloFeatureDiscoveryEducationScreenKt;
import com.elmetro.uiCompose.components.templateScreens.HiloMeasurementEducationScreenKt;
import com.elmetro.uiCompose.components.universalComponents.HiloPickerFieldKt;
import com.elmetro.uiCompose.components.universalComponents.modals.PickerStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateScreenLambda implements Function2 {

    /**
     * Tag read by invoke. Values other than 0 or 1 take the picker branch, and the constructors
     * set only 0, 1 or 2.
     */
    public final int $id;
    public final int $idRes;
    public final String $category;
    /**
     * $previewIcon, $onClick and $unit are typed Object because their contents differ by tag; for
     * example, $onClick holds a Function0 for tags 0 and 1 but a Function1 for tag 2.
     */
    public final Object $previewIcon;
    public final List $name;
    public final Object $onClick;
    public final Modifier2 $modifier;
    public final String $viewModel;
    public final String $glucoseValue;
    public final Object $unit;
    public final int $state;
    public final int $$changed;

    /**
     * Tag 1 constructor. The String foregroundColor is stored in $unit, which case 1 casts back to
     * String and passes as the text argument.
     */
    public TemplateScreenLambda(
        Modifier2 id,
        int titleRes,
        String title,
        List description,
        String backgroundColor,
        String iconRes,
        String foregroundColor,
        Function0 primaryColor,
        Function0 previewIcon,
        int buttonShape,
        int showPreview
    ) {
        this.$id = 1;
        this.$modifier = id;
        this.$idRes = titleRes;
        this.$category = title;
        this.$name = description;
        this.$glucoseValue = backgroundColor;
        this.$viewModel = iconRes;
        this.$unit = foregroundColor;
        this.$onClick = primaryColor;
        this.$previewIcon = previewIcon;
        this.$state = buttonShape;
        this.$$changed = showPreview;
    }

    /**
     * Tag 0 constructor. The PickerOptions argument goes to $unit, and the two Function0 arguments
     * go to $onClick and $previewIcon, matching the casts in case 0.
     */
    public TemplateScreenLambda(
        int titleRes,
        String currentPosition,
        List description,
        String backgroundColor,
        Function0 iconRes,
        Modifier2 viewModel,
        Function0 primaryColor,
        String buttonShape,
        PickerOptions previewIcon,
        int showPreview,
        int backgroundColorReference
    ) {
        this.$id = 0;
        this.$idRes = titleRes;
        this.$category = currentPosition;
        this.$name = description;
        this.$glucoseValue = backgroundColor;
        this.$onClick = iconRes;
        this.$modifier = viewModel;
        this.$previewIcon = primaryColor;
        this.$viewModel = buttonShape;
        this.$unit = previewIcon;
        this.$state = showPreview;
        this.$$changed = backgroundColorReference;
    }

    /**
     * Tag 2 constructor. The List title goes to $previewIcon and the PickerStyle to $unit, which
     * the default branch casts back to List and PickerStyle.
     */
    public TemplateScreenLambda(String name, List glucoseValue, int viewModel, Function1 icon, Modifier2 unit, String align, String spacing, List title, PickerStyle category, int idRes, int state) {
        this.$id = 2;
        this.$category = name;
        this.$name = glucoseValue;
        this.$idRes = viewModel;
        this.$onClick = icon;
        this.$modifier = unit;
        this.$glucoseValue = align;
        this.$viewModel = spacing;
        this.$previewIcon = title;
        this.$unit = category;
        this.$state = idRes;
        this.$$changed = state;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Each branch casts only what the constructor with the same tag stored; case 1 casts $unit
        // to String because the tag 1 constructor put a String there.
        switch (this.$id) {
            case 0: {
                Function0 onClick = (Function0) this.$onClick;
                Function0 secondAction = (Function0) this.$previewIcon;
                PickerOptions options = (PickerOptions) this.$unit;
                Composer composer = (Composer) o;
                // The second argument must be a non-null Integer; unboxing null throws
                // NullPointerException.
                int intValue = (Integer) o1;
                return HiloFeatureDiscoveryEducationScreenKt.invokeHiloFeatureDiscoveryEducationScreen(
                    this.$idRes,
                    this.$category,
                    this.$name,
                    this.$glucoseValue,
                    onClick,
                    this.$modifier,
                    secondAction,
                    this.$viewModel,
                    options,
                    this.$state,
                    this.$$changed,
                    composer,
                    intValue
                );
            }
            // This target's argument list begins with $modifier, while case 0's begins with
            // $idRes.
            case 1: {
                String text = (String) this.$unit;
                Function0 onClick = (Function0) this.$onClick;
                Function0 secondAction = (Function0) this.$previewIcon;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return HiloMeasurementEducationScreenKt.HiloMeasurementEducationScreenRecompose(
                    this.$modifier,
                    this.$idRes,
                    this.$category,
                    this.$name,
                    this.$glucoseValue,
                    this.$viewModel,
                    text,
                    onClick,
                    secondAction,
                    this.$state,
                    this.$$changed,
                    composer,
                    intValue
                );
            }
            // Tag 2 lands here; its argument list begins with $category and $name rather than
            // $idRes or $modifier.
            default: {
                Function1 onSelected = (Function1) this.$onClick;
                List items = (List) this.$previewIcon;
                PickerStyle style = (PickerStyle) this.$unit;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                return HiloPickerFieldKt.invokeOptionPicker(
                    this.$category,
                    this.$name,
                    this.$idRes,
                    onSelected,
                    this.$modifier,
                    this.$glucoseValue,
                    this.$viewModel,
                    items,
                    style,
                    this.$state,
                    this.$$changed,
                    composer,
                    intValue
                );
            }
        }
    }
}
