/*
 * Converts a health record into a RecordMessage, handling exactly two input types. A blood
 * pressure reading becomes a single-instant record named "BloodPressure" with systolic and
 * diastolic doubles and optional body position and location strings. A heart rate series becomes
 * an interval record named "HeartRateSeries" with one series value per sample. Any other input is
 * reported through ClientLog and yields null.
 */
package unnamed;

import java.time.ZoneOffset;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class RecordMapper {

    /**
     * Returns null rather than throwing for an unsupported type, so callers must handle a null
     * result. Every direct write to builder.instance is preceded by copyOnWrite, and new fields
     * must keep that pairing.
     */
    public static final RecordMessage toRecord(HealthRecord input) {
        RecordMessage result;

        if (input instanceof BloodPressureReading) {
            DataTypeMessage dataType;
            BloodPressureReading bloodPressureInput = (BloodPressureReading) input;
            RecordMessageBuilder builder = RecordMessage.newBuilder();
            MetadataWriter.setMetadata(builder, bloodPressureInput.metadata);
            // Instants are stored as epoch milliseconds, dropping sub-millisecond precision; an
            // instant 1.5 ms after the epoch is written as 1.
            long millis = bloodPressureInput.time.toEpochMilli();
            builder.copyOnWrite();
            RecordMessage.setTimeMillis((RecordMessage) builder.instance, millis);
            ZoneOffset zoneOffset = bloodPressureInput.zoneOffset;
            // The offset is optional; when it is null the zone field is left unset rather than
            // written as 0. A +05:30 offset is written as 19800 seconds.
            if (zoneOffset != null) {
                int offset = zoneOffset.getTotalSeconds();
                builder.copyOnWrite();
                RecordMessage.setZoneOffsetSeconds((RecordMessage) builder.instance, offset);
            }
            // The data type is a nested message whose only field set here is the name string that
            // identifies the record kind.
            MessageBuilder typeBuilder = DataTypeMessage.newBuilder();
            typeBuilder.copyOnWrite();
            DataTypeMessage.setName((DataTypeMessage) typeBuilder.instance, "BloodPressure");
            dataType = (DataTypeMessage) typeBuilder.build();
            builder.copyOnWrite();
            RecordMessage.setDataType((RecordMessage) builder.instance, dataType);

            // Systolic and diastolic are always written, as doubles read from each measurement's
            // value field; putValue takes the value first and the key second.
            double systolic = ((BloodPressureReading) input).systolic.value;
            MessageBuilder systolicBuilder = ValueMessage.newBuilder();
            systolicBuilder.copyOnWrite();
            ValueMessage.setDoubleValue((ValueMessage) systolicBuilder.instance, systolic);
            builder.putValue((ValueMessage) systolicBuilder.build(), "systolic");
            double diastolic = ((BloodPressureReading) input).diastolic.value;
            MessageBuilder diastolicBuilder = ValueMessage.newBuilder();
            diastolicBuilder.copyOnWrite();
            ValueMessage.setDoubleValue((ValueMessage) diastolicBuilder.instance, diastolic);
            builder.putValue((ValueMessage) diastolicBuilder.build(), "diastolic");

            // Body position is looked up in a static name table; a code with no entry yields null,
            // and the bodyPosition key is then left out entirely.
            LinkedHashMap bodyPositionNames = BloodPressureReading.BODY_POSITION_NAMES;
            String bodyPosition = (String) bodyPositionNames.get(bloodPressureInput.bodyPosition);
            ValueMessage bodyPositionValue = null;
            if (bodyPosition != null) {
                MessageBuilder bodyPositionBuilder = ValueMessage.newBuilder();
                bodyPositionBuilder.copyOnWrite();
                ValueMessage.setStringValue((ValueMessage) bodyPositionBuilder.instance, bodyPosition);
                bodyPositionValue = (ValueMessage) bodyPositionBuilder.build();
            }
            if (bodyPositionValue != null) {
                builder.putValue(bodyPositionValue, "bodyPosition");
            }

            // Measurement location follows the same lookup-and-omit rule with its own table.
            LinkedHashMap measurementLocationNames = BloodPressureReading.MEASUREMENT_LOCATION_NAMES;
            String measurementLocation = (String) measurementLocationNames.get(bloodPressureInput.measurementLocation);
            ValueMessage measurementLocationValue = null;
            if (measurementLocation != null) {
                MessageBuilder locationBuilder = ValueMessage.newBuilder();
                locationBuilder.copyOnWrite();
                ValueMessage.setStringValue((ValueMessage) locationBuilder.instance, measurementLocation);
                measurementLocationValue = (ValueMessage) locationBuilder.build();
            }
            if (measurementLocationValue != null) {
                builder.putValue(measurementLocationValue, "measurementLocation");
            }
            result = (RecordMessage) builder.build();
        } else if (input instanceof HeartRateSeriesReading) {
            SampleConverter transform = SampleConverter.INSTANCE;
            RecordMessageBuilder seriesBuilder = RecordMessage.newBuilder();
            MetadataWriter.setMetadata(seriesBuilder, ((HeartRateSeriesReading) input).metadata);
            long startMillis = ((HeartRateSeriesReading) input).startTime.toEpochMilli();
            seriesBuilder.copyOnWrite();
            RecordMessage.setStartTimeMillis((RecordMessage) seriesBuilder.instance, startMillis);
            long endMillis = ((HeartRateSeriesReading) input).endTime.toEpochMilli();
            seriesBuilder.copyOnWrite();
            RecordMessage.setEndTimeMillis((RecordMessage) seriesBuilder.instance, endMillis);
            ZoneOffset startZoneOffset = ((HeartRateSeriesReading) input).startZoneOffset;
            if (startZoneOffset != null) {
                int startOffset = startZoneOffset.getTotalSeconds();
                seriesBuilder.copyOnWrite();
                RecordMessage.setStartZoneOffsetSeconds((RecordMessage) seriesBuilder.instance, startOffset);
            }
            ZoneOffset endZoneOffset = ((HeartRateSeriesReading) input).endZoneOffset;
            if (endZoneOffset != null) {
                int endOffset = endZoneOffset.getTotalSeconds();
                seriesBuilder.copyOnWrite();
                RecordMessage.setEndZoneOffsetSeconds((RecordMessage) seriesBuilder.instance, endOffset);
            }
            MessageBuilder seriesTypeBuilder = DataTypeMessage.newBuilder();
            seriesTypeBuilder.copyOnWrite();
            DataTypeMessage.setName((DataTypeMessage) seriesTypeBuilder.instance, "HeartRateSeries");
            DataTypeMessage seriesType = (DataTypeMessage) seriesTypeBuilder.build();
            seriesBuilder.copyOnWrite();
            RecordMessage.setDataType((RecordMessage) seriesBuilder.instance, seriesType);

            // Samples are converted by SampleConverter and appended in iteration order; an empty
            // sample list gives a record with no series values.
            Iterator it = ((HeartRateSeriesReading) input).samples.iterator();
            while (it.hasNext()) {
                SeriesValueMessage modelOut = (SeriesValueMessage) transform.invoke(it.next());
                seriesBuilder.copyOnWrite();
                RecordMessage.addSeriesValue((RecordMessage) seriesBuilder.instance, modelOut);
            }
            result = (RecordMessage) seriesBuilder.build();
        } else {
            // Any other record type, and also a null input, since instanceof is false for null,
            // reaches this branch.
            ClientLog.report("Unsupported yet!");
            result = null;
        }
        return result;
    }
}
