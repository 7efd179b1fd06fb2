/*
 * Adapts RepositoryImpl's static two-argument functions to Kotlin's Function2, so one class can
 * stand in for many callbacks. The kind fixed at construction selects the target in invoke. The
 * first argument is a payload whose type depends on kind, and the second is an Integer passed
 * through. Both are cast without checks, so a mismatched payload throws ClassCastException.
 */
package unnamed;

import com.elmetro.data.model.dto.CuffMeasurementsOnDemandDto;
import com.elmetro.data.model.dto.DiaryDto;
import com.elmetro.data.model.dto.G1TrialExpirationDateDto;
import com.elmetro.data.model.dto.ListOfCountriesDto;
import com.elmetro.data.model.dto.ResponseLoginDto;
import com.elmetro.data.model.dto.TreatmentEditConfirmationMessageDto;
import com.elmetro.data.model.dto.TreatmentsNotificationsDto;
import com.elmetro.data.model.dto.UserDto;
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemDto;
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemsDto;
import com.elmetro.data.model.dto.alldata.bloodpressure.LatestMeasurementDto;
import com.elmetro.data.model.dto.rateapp.AppRatingInfoDto;
import com.elmetro.data.model.dto.social.ElmetroSocialInfoDto;
import com.elmetro.data.repository.RepositoryImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

public final class RepositoryInvoker implements Function2 {
    /**
     * Values 0 to 28 map to named cases, and any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;

    public RepositoryInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object number) {
        switch (kind) {
            case 0:
                // Cases 0, 3 and 11 pass the Integer first, and every other case passes the
                // payload first. Here the payload is unboxed, so a null obj throws
                // NullPointerException.
                return RepositoryImpl.isMotivationGoalSent2((Integer) number, ((Boolean) obj).booleanValue());
            case 1:
                // Unit payloads, as in cases 1, 6, 10, 14, 16, 19, 22, 23, 25, 26 and 27, carry no
                // data, so the Integer is the only information passed on.
                return RepositoryImpl.onFcmMessagingTokenSet((Unit) obj, (Integer) number);
            case 2:
                return RepositoryImpl.mapTreatmentsNotifications((TreatmentsNotificationsDto) obj, (Integer) number);
            case 3:
                return RepositoryImpl.searchMedications2((Integer) number, (List) obj);
            case 4:
                // Cases 4 and 24 both take a ResponseLoginDto but call different functions, so a
                // wrong kind here changes behavior without any type error.
                return RepositoryImpl.mapSsoLoginResponse((ResponseLoginDto) obj, (Integer) number);
            case 5:
                return RepositoryImpl.getTipsAndTricksRequest2((ElmetroMediaItemsDto) obj, (Integer) number);
            case 6:
                return RepositoryImpl.sendMotivationGoalRequest2((Unit) obj, (Integer) number);
            case 7:
                return RepositoryImpl.addNewTreatment2((TreatmentEditConfirmationMessageDto) obj, (Integer) number);
            case 8:
                return RepositoryImpl.getG1TrialExpirationDate2((G1TrialExpirationDateDto) obj, (Integer) number);
            case 9:
                return RepositoryImpl.mapElmetroSocialInfo((ElmetroSocialInfoDto) obj, (Integer) number);
            case 10:
                return RepositoryImpl.deleteNoteRequest2((Unit) obj, (Integer) number);
            case 11:
                return RepositoryImpl.getSyncUploadUrl2((Integer) number, (String) obj);
            case 12:
                return RepositoryImpl.getTipAndTrickRequest2((ElmetroMediaItemDto) obj, (Integer) number);
            case 13:
                return RepositoryImpl.sendTreatmentConsumption2((DiaryDto) obj, (Integer) number);
            case 14:
                return RepositoryImpl.onOnDemandCuffMeasurementsSent((Unit) obj, (Integer) number);
            case 15:
                // Cases 15 and 21 both take a raw ResponseBody.
                return RepositoryImpl.updateFirmwareCuff2((ResponseBody) obj, (Integer) number);
            case 16:
                return RepositoryImpl.changePassword2((Unit) obj, (Integer) number);
            case 17:
                return RepositoryImpl.getUser2((UserDto) obj, (Integer) number);
            case 18:
                return RepositoryImpl.getListOfCounties2((ListOfCountriesDto) obj, (Integer) number);
            case 19:
                return RepositoryImpl.onPodPaired((Unit) obj, (Integer) number);
            case 20:
                return RepositoryImpl.mapAppRatingInfo((AppRatingInfoDto) obj, (Integer) number);
            case 21:
                return RepositoryImpl.updateFirmwarePod2((ResponseBody) obj, (Integer) number);
            case 22:
                return RepositoryImpl.onRegistered((Unit) obj, (Integer) number);
            case 23:
                return RepositoryImpl.onTreatmentDeleted((Unit) obj, (Integer) number);
            case 24:
                return RepositoryImpl.refreshToken2((ResponseLoginDto) obj, (Integer) number);
            case 25:
                return RepositoryImpl.onSyncCompleted((Unit) obj, (Integer) number);
            case 26:
                return RepositoryImpl.onCuffUnpaired((Unit) obj, (Integer) number);
            case 27:
                return RepositoryImpl.pairCuff2((Unit) obj, (Integer) number);
            case 28:
                return RepositoryImpl.mapLatestMeasurement((LatestMeasurementDto) obj, (Integer) number);
            default:
                // Kind 29, and any value outside 0 to 28, lands here and expects a
                // CuffMeasurementsOnDemandDto.
                return RepositoryImpl.getOnDemandCuffMeasurements2((CuffMeasurementsOnDemandDto) obj, (Integer) number);
        }
    }
}
