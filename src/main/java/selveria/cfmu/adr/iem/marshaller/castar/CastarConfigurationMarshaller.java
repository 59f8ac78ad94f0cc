/*
 * Converts a CastarConfiguration to and from two forms: a positional binary stream and an XML tree
 * of named child elements. The initialise method fills one AttributeMarshaller field per
 * attribute, choosing an int, short, boolean, string, list, enum-list or nested threshold type
 * marshaller for each. The binary methods and the non-primitive XML paths use those fields, so
 * initialise has to run before them. In binary, marshall and unmarshall walk all 25 attributes in
 * one fixed order, and eleven nullable primitive ones carry a leading boolean flag. In XML, toXml
 * writes one element per set attribute, and fromXml accepts the children in any order, dispatching
 * on the element name.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.CastarConfiguration;
import selveria.cfmu.adr.iem.castar.CoordinatesDeltaThresholds;
import selveria.cfmu.aixm51.iem.marshaller.CodeAirspaceTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Singleton marshaller for CastarConfiguration, built once through the static instance field with
 * the abstract flag false and the final flag true. Its attribute marshaller fields are public and
 * stay null until initialise assigns them.
 */
public final class CastarConfigurationMarshaller extends ClassMarshaller {

    /**
     * Enumeration of attribute names for the class
     * selveria.cfmu.adr.iem.castar.CastarConfiguration.
     * 
     */
    public static enum Attributes {
        /**
         * Each constant's name() is the XML element name that toXml writes and that
         * attributeFromXml matches with valueOf. Renaming a constant changes the element name and
         * stops older documents from being read. The binary layout does not depend on this enum;
         * its order is fixed by the statement order in marshall and unmarshall.
         */
        controllerPeriod,
        controllerRunAiracDays,
        controllerRunStartTime,
        controllerRunEndTime,
        workDirectory,
        workFilesRetentionDaysInLocalFS,
        runsRetentionDaysInDatabase,
        eadServerAddress,
        eadServerPort,
        eadUser,
        eadPassword,
        eadDownloadDirectory,
        aixmFileExtension,
        validateAixmFiles,
        processRestOfWorld,
        findTouchedCacdObjects,
        findTouchedEadObjects,
        aerodromeThresholds,
        pointThresholds,
        nasCodeList,
        areaList,
        supportedAirspaceTypes,
        cacdAerodromeSpatialBuffer,
        cacdPointSpatialBuffer,
        cacdRouteSpatialBuffer,
    }

    /**
     * The singleton instance of the marshaller.
     */
    public static final CastarConfigurationMarshaller instance = new CastarConfigurationMarshaller(
                CastarConfiguration.class, false, true);

    /** Definition of attribute controllerPeriod */
    public AttributeMarshaller<Attributes> _controllerPeriod;

    /** Definition of attribute controllerRunAiracDays */
    public AttributeMarshaller<Attributes> _controllerRunAiracDays;

    /** Definition of attribute controllerRunStartTime */
    public AttributeMarshaller<Attributes> _controllerRunStartTime;

    /** Definition of attribute controllerRunEndTime */
    public AttributeMarshaller<Attributes> _controllerRunEndTime;

    /** Definition of attribute workDirectory */
    public AttributeMarshaller<Attributes> _workDirectory;

    /** Definition of attribute workFilesRetentionDaysInLocalFS */
    public AttributeMarshaller<Attributes> _workFilesRetentionDaysInLocalFS;

    /** Definition of attribute runsRetentionDaysInDatabase */
    public AttributeMarshaller<Attributes> _runsRetentionDaysInDatabase;

    /** Definition of attribute eadServerAddress */
    public AttributeMarshaller<Attributes> _eadServerAddress;

    /** Definition of attribute eadServerPort */
    public AttributeMarshaller<Attributes> _eadServerPort;

    /** Definition of attribute eadUser */
    public AttributeMarshaller<Attributes> _eadUser;

    /** Definition of attribute eadPassword */
    public AttributeMarshaller<Attributes> _eadPassword;

    /** Definition of attribute eadDownloadDirectory */
    public AttributeMarshaller<Attributes> _eadDownloadDirectory;

    /** Definition of attribute aixmFileExtension */
    public AttributeMarshaller<Attributes> _aixmFileExtension;

    /** Definition of attribute validateAixmFiles */
    public AttributeMarshaller<Attributes> _validateAixmFiles;

    /** Definition of attribute processRestOfWorld */
    public AttributeMarshaller<Attributes> _processRestOfWorld;

    /** Definition of attribute findTouchedCacdObjects */
    public AttributeMarshaller<Attributes> _findTouchedCacdObjects;

    /** Definition of attribute findTouchedEadObjects */
    public AttributeMarshaller<Attributes> _findTouchedEadObjects;

    /** Definition of attribute aerodromeThresholds */
    public AttributeMarshaller<Attributes> _aerodromeThresholds;

    /** Definition of attribute pointThresholds */
    public AttributeMarshaller<Attributes> _pointThresholds;

    /** Definition of attribute nasCodeList */
    public AttributeMarshaller<Attributes> _nasCodeList;

    /** Definition of attribute areaList */
    public AttributeMarshaller<Attributes> _areaList;

    /** Definition of attribute supportedAirspaceTypes */
    public AttributeMarshaller<Attributes> _supportedAirspaceTypes;

    /** Definition of attribute cacdAerodromeSpatialBuffer */
    public AttributeMarshaller<Attributes> _cacdAerodromeSpatialBuffer;

    /** Definition of attribute cacdPointSpatialBuffer */
    public AttributeMarshaller<Attributes> _cacdPointSpatialBuffer;

    /** Definition of attribute cacdRouteSpatialBuffer */
    public AttributeMarshaller<Attributes> _cacdRouteSpatialBuffer;

    /**
     * Only passes the described type and its two flags to ClassMarshaller; no attribute marshaller
     * is created here. Every underscore field is therefore null until initialise runs, and
     * marshall or unmarshall called before then would fail on the first field it uses.
     */
    protected CastarConfigurationMarshaller(
                final Class<?> type,
                final boolean isAbstract,
                final boolean isFinal) {
        // For the singleton this receives CastarConfiguration.class, false and true.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the marshaller: creates the marshallers of its attributes.
     */
    @Override
    public void initialise() {
        // The base class initialisation runs before any attribute marshaller of this class is
        // assigned.
        super.initialise();

        // Used only by the binary path. The XML path for controllerPeriod calls
        // IntTypeMarshaller.instance directly, in both toXml and attributeFromXml, so a change of
        // encoding here does not reach the XML form.
        this._controllerPeriod = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        // List attributes each get their own ListTypeMarshaller wrapping the element marshaller;
        // here the elements are ints, and unmarshall and attributeFromXml cast the result to
        // List<Integer>.
        this._controllerRunAiracDays = new AttributeMarshaller<>(new ListTypeMarshaller(IntTypeMarshaller.instance));
        // The string attributes share StringTypeMarshaller.instance, each wrapped in its own
        // AttributeMarshaller. They are written in binary without a not-null flag, so any null
        // handling for them lies with AttributeMarshaller.
        this._controllerRunStartTime = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._controllerRunEndTime = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._workDirectory = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // The two retention-day counts and the server port are int attributes; in binary each is
        // read back with unmarshallInt and guarded by a flag.
        this._workFilesRetentionDaysInLocalFS = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        this._runsRetentionDaysInDatabase = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        this._eadServerAddress = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._eadServerPort = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        this._eadUser = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._eadPassword = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._eadDownloadDirectory = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        this._aixmFileExtension = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // The four boolean switches are read back with unmarshallBoolean. Because each one is
        // preceded by a flag, it has three states: unset, true and false.
        this._validateAixmFiles = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        this._processRestOfWorld = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        this._findTouchedCacdObjects = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        this._findTouchedEadObjects = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        // Both threshold attributes reuse the type marshaller that
        // CoordinatesDeltaThresholdsMarshaller.instance exposes, so aerodrome and point thresholds
        // share one nested encoding. Values are cast to CoordinatesDeltaThresholds when read.
        this._aerodromeThresholds = new AttributeMarshaller<>(CoordinatesDeltaThresholdsMarshaller.instance.getTypeMarshaller());
        this._pointThresholds = new AttributeMarshaller<>(CoordinatesDeltaThresholdsMarshaller.instance.getTypeMarshaller());
        // Two independent list-of-string marshallers; the two lists are written and read as
        // separate entries in both formats.
        this._nasCodeList = new AttributeMarshaller<>(new ListTypeMarshaller(StringTypeMarshaller.instance));
        this._areaList = new AttributeMarshaller<>(new ListTypeMarshaller(StringTypeMarshaller.instance));
        // A list of enum values, where each element goes through an EnumTypeMarshaller built
        // around CodeAirspaceTypeMarshaller.instance.
        this._supportedAirspaceTypes = new AttributeMarshaller<>(new ListTypeMarshaller(new EnumTypeMarshaller(CodeAirspaceTypeMarshaller.instance)));
        // The three spatial buffers are shorts, read back with unmarshallShort and written in XML
        // through ShortTypeMarshaller.instance.
        this._cacdAerodromeSpatialBuffer = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
        this._cacdPointSpatialBuffer = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
        this._cacdRouteSpatialBuffer = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
    }

    /**
     * Writes the configuration to the binary stream. Nullable primitive
     * attributes are preceded by a not-null flag.
     */
    public void marshall(
                final Object object,
                final BinaryMarshaller<?> stream,
                final MarshallingContext context) {
        // The cast throws ClassCastException when the object is not a CastarConfiguration. A null
        // object passes the cast and then fails on the first getter call.
        final CastarConfiguration value = CastarConfiguration.class
                    .cast(object);

        // Flag-then-value pattern. With controllerPeriod set to 30, the stream gets true and then
        // 30. With it unset, the stream gets only false, and unmarshall, on reading false, reads
        // no value and leaves the setter uncalled.
        final boolean controllerPeriodNotNull = !value.isControllerPeriodNull();
        // The flag has to be written before the value, because unmarshall reads the flag first to
        // decide whether a value follows.
        BooleanTypeMarshaller.instance.marshallPrimitive(controllerPeriodNotNull, stream, context);
        if (controllerPeriodNotNull) {
            // Reached only when the flag is true, so a value is never written without the flag
            // that announces it.
            this._controllerPeriod.marshall(value.getControllerPeriod(), stream, context);
        }
        // attribute controllerPeriod written
        this._controllerRunAiracDays.marshall(
                    value.getControllerRunAiracDays(),
                    stream,
                    context);
        // attribute controllerRunAiracDays written
        this._controllerRunStartTime.marshall(
                    value.getControllerRunStartTime(),
                    stream,
                    context);
        // attribute controllerRunStartTime written
        this._controllerRunEndTime.marshall(
                    value.getControllerRunEndTime(),
                    stream,
                    context);
        // attribute controllerRunEndTime written
        this._workDirectory.marshall(value.getWorkDirectory(), stream, context);
        // attribute workDirectory written

        final boolean workFilesRetentionDaysNotNull = !value.isWorkFilesRetentionDaysInLocalFSNull();
        // The reference-typed attributes between the flagged blocks (the lists, the strings) are
        // written through their AttributeMarshaller with no flag of their own. For those, how null
        // is encoded depends on AttributeMarshaller and not on this method.
        BooleanTypeMarshaller.instance.marshallPrimitive(workFilesRetentionDaysNotNull, stream, context);
        // Both branches must stay in step with unmarshall. Dropping the flag here while unmarshall
        // still reads it would make the reader take the first bytes of the next attribute as a
        // flag.
        if (workFilesRetentionDaysNotNull) {
            this._workFilesRetentionDaysInLocalFS.marshall(value.getWorkFilesRetentionDaysInLocalFS(), stream, context);
        }
        // attribute workFilesRetentionDaysInLocalFS written

        final boolean runsRetentionDaysNotNull = !value.isRunsRetentionDaysInDatabaseNull();
        // Same three-step pattern for the database retention days: write the flag, then write the
        // int only when the flag is true.
        BooleanTypeMarshaller.instance.marshallPrimitive(runsRetentionDaysNotNull, stream, context);
        if (runsRetentionDaysNotNull) {
            this._runsRetentionDaysInDatabase.marshall(value.getRunsRetentionDaysInDatabase(), stream, context);
        }
        // attribute runsRetentionDaysInDatabase written
        this._eadServerAddress.marshall(
                    value.getEadServerAddress(),
                    stream,
                    context);
        // attribute eadServerAddress written

        final boolean eadServerPortNotNull = !value.isEadServerPortNull();
        // The port is an int attribute with its own null state, so a port left unset travels as a
        // single false flag and is not confused with a port of 0.
        BooleanTypeMarshaller.instance.marshallPrimitive(eadServerPortNotNull, stream, context);
        if (eadServerPortNotNull) {
            this._eadServerPort.marshall(value.getEadServerPort(), stream, context);
        }
        // attribute eadServerPort written
        this._eadUser.marshall(value.getEadUser(), stream, context);
        // attribute eadUser written
        this._eadPassword.marshall(value.getEadPassword(), stream, context);
        // attribute eadPassword written
        this._eadDownloadDirectory.marshall(
                    value.getEadDownloadDirectory(),
                    stream,
                    context);
        // attribute eadDownloadDirectory written
        this._aixmFileExtension.marshall(
                    value.getAixmFileExtension(),
                    stream,
                    context);
        // attribute aixmFileExtension written

        final boolean validateAixmFilesNotNull = !value.isValidateAixmFilesNull();
        // For booleans, the flag and the value are separate. A validateAixmFiles set to false is
        // written as true then false; an unset one is written as a single false, and the reader
        // does not call the setter.
        BooleanTypeMarshaller.instance.marshallPrimitive(validateAixmFilesNotNull, stream, context);
        if (validateAixmFilesNotNull) {
            this._validateAixmFiles.marshall(value.getValidateAixmFiles(), stream, context);
        }
        // attribute validateAixmFiles written

        final boolean processRestOfWorldNotNull = !value.isProcessRestOfWorldNull();
        // Same boolean pattern as validateAixmFiles, for processRestOfWorld.
        BooleanTypeMarshaller.instance.marshallPrimitive(processRestOfWorldNotNull, stream, context);
        if (processRestOfWorldNotNull) {
            this._processRestOfWorld.marshall(value.getProcessRestOfWorld(), stream, context);
        }
        // attribute processRestOfWorld written

        final boolean findTouchedCacdObjectsNotNull = !value.isFindTouchedCacdObjectsNull();
        // Same boolean pattern, for the CACD object search switch.
        BooleanTypeMarshaller.instance.marshallPrimitive(findTouchedCacdObjectsNotNull, stream, context);
        if (findTouchedCacdObjectsNotNull) {
            this._findTouchedCacdObjects.marshall(value.getFindTouchedCacdObjects(), stream, context);
        }
        // attribute findTouchedCacdObjects written

        final boolean findTouchedEadObjectsNotNull = !value.isFindTouchedEadObjectsNull();
        // Last of the four flagged booleans. The threshold and list attributes that follow are
        // written without flags.
        BooleanTypeMarshaller.instance.marshallPrimitive(findTouchedEadObjectsNotNull, stream, context);
        if (findTouchedEadObjectsNotNull) {
            this._findTouchedEadObjects.marshall(value.getFindTouchedEadObjects(), stream, context);
        }
        // attribute findTouchedEadObjects written
        this._aerodromeThresholds.marshall(
                    value.getAerodromeThresholds(),
                    stream,
                    context);
        // attribute aerodromeThresholds written
        this._pointThresholds.marshall(value.getPointThresholds(), stream, context);
        // attribute pointThresholds written
        this._nasCodeList.marshall(value.getNasCodeList(), stream, context);
        // attribute nasCodeList written
        this._areaList.marshall(value.getAreaList(), stream, context);
        // attribute areaList written
        
        this._supportedAirspaceTypes.marshall(value.getSupportedAirspaceTypes(), stream, context);
        // attribute supportedAirspaceTypes written
        
        
        final boolean cacdBuffer1NotNull = !value.isCacdAerodromeSpatialBufferNull();
        // cacdBuffer1, cacdBuffer2 and cacdBuffer3 hold the flags for the aerodrome, point and
        // route spatial buffers, in that order.
        BooleanTypeMarshaller.instance.marshallPrimitive(cacdBuffer1NotNull, stream, context);
        if (cacdBuffer1NotNull) {
            this._cacdAerodromeSpatialBuffer.marshall(value.getCacdAerodromeSpatialBuffer(), stream, context);
        }
        // attribute cacdAerodromeSpatialBuffer written

        final boolean cacdBuffer2NotNull = !value.isCacdPointSpatialBufferNull();
        // The point buffer follows the aerodrome buffer in binary, and unmarshall reads them back
        // in the same order.
        BooleanTypeMarshaller.instance.marshallPrimitive(cacdBuffer2NotNull, stream, context);
        if (cacdBuffer2NotNull) {
            this._cacdPointSpatialBuffer.marshall(value.getCacdPointSpatialBuffer(), stream, context);
        }
        // attribute cacdPointSpatialBuffer written
        final boolean cacdBuffer3NotNull = !value.isCacdRouteSpatialBufferNull();
        // The route buffer is the last entry in the binary layout. A new attribute appended after
        // it has to be read at the matching position at the end of unmarshall, or older and newer
        // streams will disagree.
        BooleanTypeMarshaller.instance.marshallPrimitive(cacdBuffer3NotNull, stream, context);
        if (cacdBuffer3NotNull) {
            // Writes the short value only when the route buffer is set, which ends the record.
            this._cacdRouteSpatialBuffer.marshall(value.getCacdRouteSpatialBuffer(), stream, context);
        }
    }

    /**
     * Reads a new configuration from the binary stream.
     */
    @Override
    public CastarConfiguration unmarshall(
                final BinaryUnmarshaller<?> stream,
                final UnmarshallingContext context) {
        // Always starts from a freshly constructed configuration. Any flagged attribute whose flag
        // reads false keeps whatever state the constructor gives it.
        final CastarConfiguration value = new CastarConfiguration();
        // Delegates to the protected overload, which reads into an existing object.
        unmarshall(value, stream, context);
        // Returns the filled object. No validation of required attributes takes place here.
        return value;
    }

    /**
     * Reads the attributes of the given configuration from the binary stream.
     */
    protected void unmarshall(
                final CastarConfiguration value,
                final BinaryUnmarshaller<?> stream,
                final UnmarshallingContext context) {
        // The read order below mirrors marshall statement for statement. Reading one entry out of
        // order shifts every later attribute, with no error raised at the point of the mismatch.
        final boolean controllerPeriodNotNull = BooleanTypeMarshaller.instance
                    .unmarshallPrimitive(stream, context);
        if (controllerPeriodNotNull) {
            // unmarshallInt yields a primitive int that goes straight to the setter. Calling the
            // setter is what marks the attribute as set.
            value.setControllerPeriod(this._controllerPeriod.unmarshallInt(
                        stream,
                        context));
        }
        // attribute controllerPeriod read from stream
        value
                    .setControllerRunAiracDays((List<Integer>) this._controllerRunAiracDays
                                .unmarshall(stream, context));
        // attribute controllerRunAiracDays read from stream
        value.setControllerRunStartTime((String) this._controllerRunStartTime
                    .unmarshall(stream, context));
        // attribute controllerRunStartTime read from stream
        value.setControllerRunEndTime((String) this._controllerRunEndTime
                    .unmarshall(stream, context));
        // attribute controllerRunEndTime read from stream
        value.setWorkDirectory((String) this._workDirectory.unmarshall(
                    stream,
                    context));
        // attribute workDirectory read from stream

        final boolean workFilesRetentionDaysNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Mirrors the flag that marshall writes for the local file retention days.
        if (workFilesRetentionDaysNotNull) {
            // Reached only when the flag was true, so the reader consumes exactly the bytes the
            // writer produced.
            value.setWorkFilesRetentionDaysInLocalFS(this._workFilesRetentionDaysInLocalFS.unmarshallInt(
                        stream,
                        context));
        }
        // attribute workFilesRetentionDaysInLocalFS read from stream

        final boolean runsRetentionDaysNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Flag for the database retention days, read right after the local file retention entry,
        // as marshall wrote them.
        if (runsRetentionDaysNotNull) {
            // Reads the retention count as a primitive int.
            value.setRunsRetentionDaysInDatabase(this._runsRetentionDaysInDatabase.unmarshallInt(
                        stream,
                        context));
        }
        // attribute runsRetentionDaysInDatabase read from stream
        value.setEadServerAddress((String) this._eadServerAddress.unmarshall(
                    stream,
                    context));
        // attribute eadServerAddress read from stream

        final boolean eadServerPortNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Flag for the port, read after the server address string, matching the writer's order.
        if (eadServerPortNotNull) {
            // The port is read with unmarshallInt. A false flag leaves the port unset rather than
            // setting it to 0.
            value.setEadServerPort(this._eadServerPort.unmarshallInt(stream, context));
        }
        // attribute eadServerPort read from stream
        value.setEadUser((String) this._eadUser.unmarshall(stream, context));
        // attribute eadUser read from stream
        value.setEadPassword((String) this._eadPassword.unmarshall(
                    stream,
                    context));
        // attribute eadPassword read from stream
        value.setEadDownloadDirectory((String) this._eadDownloadDirectory
                    .unmarshall(stream, context));
        // attribute eadDownloadDirectory read from stream
        value.setAixmFileExtension((String) this._aixmFileExtension.unmarshall(
                    stream,
                    context));
        // attribute aixmFileExtension read from stream
        
        final boolean validateAixmFilesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // First of four flagged booleans, read in the same order marshall wrote them.
        if (validateAixmFilesNotNull) {
            // unmarshallBoolean returns the primitive value that was written after a true flag.
            value.setValidateAixmFiles(this._validateAixmFiles.unmarshallBoolean(
                        stream,
                        context));
        }
        // attribute validateAixmFiles read from stream
        
        final boolean processRestOfWorldNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Flag for processRestOfWorld; a false flag leaves the attribute in its constructed state.
        if (processRestOfWorldNotNull) {
            value.setProcessRestOfWorld(this._processRestOfWorld.unmarshallBoolean(
                        stream,
                        context));
        }
        // attribute processRestOfWorld read from stream
        
        final boolean findTouchedCacdObjectsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Flag for the CACD search switch.
        if (findTouchedCacdObjectsNotNull) {
            value.setFindTouchedCacdObjects(this._findTouchedCacdObjects.unmarshallBoolean(
                        stream,
                        context));
        }
        // attribute findTouchedCacdObjects read from stream
        
        final boolean findTouchedEadObjectsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Last flagged boolean; the thresholds and lists that follow have no flags in the stream.
        if (findTouchedEadObjectsNotNull) {
            value.setFindTouchedEadObjects(this._findTouchedEadObjects.unmarshallBoolean(
                        stream,
                        context));
        }
        // attribute findTouchedEadObjects read from stream
        value
                    .setAerodromeThresholds((CoordinatesDeltaThresholds) this._aerodromeThresholds
                                .unmarshall(stream, context));
        // attribute aerodromeThresholds read from stream
        value
                    .setPointThresholds((CoordinatesDeltaThresholds) this._pointThresholds
                                .unmarshall(stream, context));
        // attribute pointThresholds read from stream
        
        value
                    .setNasCodeList((List) this._nasCodeList
                                .unmarshall(stream, context));
        // attribute nasCodeList read from stream
        
        value
                    .setAreaList((List) this._areaList
                                .unmarshall(stream, context));
        // attribute areaList read from stream

        
        value
                    .setSupportedAirspaceTypes((List) this._supportedAirspaceTypes
                                .unmarshall(stream, context));
        // attribute supportedAirspaceTypes read from stream

        final boolean cacdAerodromeSpatialBufferNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Flags for the three spatial buffers follow the supported airspace types list, as in
        // marshall.
        if (cacdAerodromeSpatialBufferNotNull) {
            // unmarshallShort matches the ShortTypeMarshaller that initialise assigned to this
            // field.
            value.setCacdAerodromeSpatialBuffer(this._cacdAerodromeSpatialBuffer.unmarshallShort(
                        stream,
                        context));
        }
        // attribute cacdAerodromeSpatialBuffer read from stream

        final boolean cacdPointSpatialBufferNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Point buffer flag, read second of the three.
        if (cacdPointSpatialBufferNotNull) {
            value.setCacdPointSpatialBuffer(this._cacdPointSpatialBuffer.unmarshallShort(
                        stream,
                        context));
        }
        // attribute cacdPointSpatialBuffer read from stream
        
        final boolean cacdRouteSpatialBufferNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Route buffer flag. This is the final read, so nothing in the stream after it belongs to
        // this configuration.
        if (cacdRouteSpatialBufferNotNull) {
            // Reading the route buffer value completes the attributes this method restores.
            value.setCacdRouteSpatialBuffer(this._cacdRouteSpatialBuffer.unmarshallShort(
                        stream,
                        context));
        }
        // attribute cacdRouteSpatialBuffer read from stream
    }

    /**
     * Writes the configuration to the XML stream, skipping unset attributes.
     */
    public void toXml(
                final Object object,
                final XmlMarshaller stream,
                final XmlMarshallingContext context) {
        // Same cast rules as in marshall: a wrong type throws ClassCastException, and null fails
        // on the first getter.
        final CastarConfiguration value = CastarConfiguration.class
                    .cast(object);
        

        
        // Primitive attributes are tested with their isXxxNull method, and reference attributes
        // with a null check. An unset attribute produces no element at all, so fromXml later
        // leaves it unset, which keeps unset apart from 0 or false.
        if (!value.isControllerPeriodNull()) {
            stream.startNode(Attributes.controllerPeriod.name());
            // Calls IntTypeMarshaller.instance directly, not the _controllerPeriod field, matching
            // fromXmlPrimitive on the reading side.
            IntTypeMarshaller.instance.toXml(value.getControllerPeriod(), false, stream, context);
            stream.endNode();
            // attribute controllerPeriod written in XML stream
        }


        // Only null is skipped. An empty list still gets its element, written by the list
        // marshaller.
        if (value.getControllerRunAiracDays()!=null) {
            // The element name comes from the enum constant, the same name attributeFromXml
            // resolves with valueOf.
            stream.startNode(Attributes.controllerRunAiracDays.name());
            this._controllerRunAiracDays.toXml(
                    value.getControllerRunAiracDays(),
                    stream,
                    context);
            // Every startNode in this method is closed by an endNode inside the same if block, so
            // the nesting stays balanced whichever attributes are set.
            stream.endNode();
            // attribute controllerRunAiracDays written in XML stream
        }


        // Start time is written only when it is non-null.
        if (value.getControllerRunStartTime()!=null) {
            stream.startNode(Attributes.controllerRunStartTime.name());
            this._controllerRunStartTime.toXml(
                    value.getControllerRunStartTime(),
                    stream,
                    context);
            stream.endNode();
            // attribute controllerRunStartTime written in XML stream
        }


        // End time is written only when it is non-null.
        if (value.getControllerRunEndTime()!=null) {
            stream.startNode(Attributes.controllerRunEndTime.name());
            this._controllerRunEndTime.toXml(
                    value.getControllerRunEndTime(),
                    stream,
                    context);
            stream.endNode();
            // attribute controllerRunEndTime written in XML stream
        }


        // Work directory is written only when it is non-null.
        if (value.getWorkDirectory() != null) {
            stream.startNode(Attributes.workDirectory.name());
            this._workDirectory.toXml(
                    value.getWorkDirectory(),
                    stream,
                    context);
            stream.endNode();
            // attribute workDirectory written in XML stream
        }
        
        // Primitive int written through IntTypeMarshaller.instance, as for controllerPeriod.
        if (!value.isWorkFilesRetentionDaysInLocalFSNull()) {
            stream.startNode(Attributes.workFilesRetentionDaysInLocalFS.name());
            IntTypeMarshaller.instance.toXml(value.getWorkFilesRetentionDaysInLocalFS(), false, stream, context);
            stream.endNode();
            // attribute workFilesRetentionDaysInLocalFS written in XML stream
        }
        
        
        // Database retention days follow the same primitive int path.
        if (!value.isRunsRetentionDaysInDatabaseNull()) {
            stream.startNode(Attributes.runsRetentionDaysInDatabase.name());
            IntTypeMarshaller.instance.toXml(value.getRunsRetentionDaysInDatabase(), false, stream, context);
            stream.endNode();
            // attribute runsRetentionDaysInDatabase written in XML stream
        }
        
        
        // Server address is written only when it is non-null.
        if (value.getEadServerAddress()!=null) {
            stream.startNode(Attributes.eadServerAddress.name());
            this._eadServerAddress.toXml(
                    value.getEadServerAddress(),
                    stream,
                    context);
            stream.endNode();
            // attribute eadServerAddress written in XML stream
        }

        
        // The port uses its null flag, so a set port of 0 still gets an element.
        if (! value.isEadServerPortNull() ) {
            stream.startNode(Attributes.eadServerPort.name());
            IntTypeMarshaller.instance.toXml(value.getEadServerPort(), false, stream, context);
            stream.endNode();
            // attribute eadServerPort written in XML stream
        }
        
        // User is written only when it is non-null.
        if (value.getEadUser() != null) {
            stream.startNode(Attributes.eadUser.name());
            this._eadUser.toXml(
                    value.getEadUser(),
                    stream,
                    context);
            stream.endNode();
            // attribute eadUser written in XML stream
        }

        // Password is written only when it is non-null, the same as the other strings.
        if (value.getEadPassword()!=null) {
            stream.startNode(Attributes.eadPassword.name());
            this._eadPassword.toXml(
                    value.getEadPassword(),
                    stream,
                    context);
            stream.endNode();
            // attribute eadPassword written in XML stream
        }
        
        // Download directory is written only when it is non-null.
        if (value.getEadDownloadDirectory()!=null) {
            stream.startNode(Attributes.eadDownloadDirectory.name());
            this._eadDownloadDirectory.toXml(
                    value.getEadDownloadDirectory(),
                    stream,
                    context);
            stream.endNode();
            // attribute eadDownloadDirectory written in XML stream
        }


        // AIXM file extension is written only when it is non-null.
        if (value.getAixmFileExtension()!=null) {
            stream.startNode(Attributes.aixmFileExtension.name());
            this._aixmFileExtension.toXml(
                    value.getAixmFileExtension(),
                    stream,
                    context);
            stream.endNode();
            // attribute aixmFileExtension written in XML stream
        }
        
        // Booleans go through BooleanTypeMarshaller.instance. A set false produces an element; an
        // unset value produces none.
        if (! value.isValidateAixmFilesNull() ) {
            stream.startNode(Attributes.validateAixmFiles.name());
            BooleanTypeMarshaller.instance.toXml(value.getValidateAixmFiles(), false, stream, context);
            stream.endNode();
            // attribute validateAixmFiles written in XML stream
        }
        
        // processRestOfWorld is written only when set.
        if (! value.isProcessRestOfWorldNull() ) {
            stream.startNode(Attributes.processRestOfWorld.name());
            BooleanTypeMarshaller.instance.toXml(value.getProcessRestOfWorld(), false, stream, context);
            stream.endNode();
            // attribute processRestOfWorld written in XML stream
        }
        
        // The CACD search switch is written only when set.
        if (! value.isFindTouchedCacdObjectsNull() ) {
            stream.startNode(Attributes.findTouchedCacdObjects.name());
            BooleanTypeMarshaller.instance.toXml(value.getFindTouchedCacdObjects(), false, stream, context);
            stream.endNode();
            // attribute findTouchedCacdObjects written in XML stream
        }
        
        // The EAD search switch is written only when set.
        if (! value.isFindTouchedEadObjectsNull() ) {
            stream.startNode(Attributes.findTouchedEadObjects.name());
            BooleanTypeMarshaller.instance.toXml(value.getFindTouchedEadObjects(), false, stream, context);
            stream.endNode();
            // attribute findTouchedEadObjects written in XML stream
        }


        
        // The nested threshold object is written inside its own element by the shared thresholds
        // type marshaller.
        if (value.getAerodromeThresholds()!=null) {
            stream.startNode(Attributes.aerodromeThresholds.name());
            this._aerodromeThresholds.toXml(
                    value.getAerodromeThresholds(),
                    stream,
                    context);
            stream.endNode();
            // attribute aerodromeThresholds written in XML stream
        }
        
        // Point thresholds use the same type marshaller, under a different element name.
        if (value.getPointThresholds()!=null) {
            stream.startNode(Attributes.pointThresholds.name());
            this._pointThresholds.toXml(
                    value.getPointThresholds(),
                    stream,
                    context);
            stream.endNode();
            // attribute pointThresholds written in XML stream
        }
        
        // nasCodeList is written when non-null, including when empty.
        if (value.getNasCodeList()!=null) {
            stream.startNode(Attributes.nasCodeList.name());
            this._nasCodeList.toXml(
                    value.getNasCodeList(),
                    stream,
                    context);
            stream.endNode();
            // attribute nasCodeList written in XML stream
        }

        
        // areaList is written when non-null, including when empty.
        if (value.getAreaList()!=null) {
            stream.startNode(Attributes.areaList.name());
            this._areaList.toXml(
                    value.getAreaList(),
                    stream,
                    context);
            stream.endNode();
            // attribute areaList written in XML stream
        }
        // Each airspace type element goes through the enum marshaller that initialise built.
        if (value.getSupportedAirspaceTypes()!=null) {
            stream.startNode(Attributes.supportedAirspaceTypes.name());
            this._supportedAirspaceTypes.toXml(
                    value.getSupportedAirspaceTypes(),
                    stream,
                    context);
            stream.endNode();
            // attribute supportedAirspaceTypes written in XML stream
        }



        
        // Short buffers are written through ShortTypeMarshaller.instance, matching
        // fromXmlPrimitive in attributeFromXml.
        if (! value.isCacdAerodromeSpatialBufferNull() ) {
            stream.startNode(Attributes.cacdAerodromeSpatialBuffer.name());
            ShortTypeMarshaller.instance.toXml(value.getCacdAerodromeSpatialBuffer(), false, stream, context);
            stream.endNode();
            // attribute cacdAerodromeSpatialBuffer written in XML stream
        }
        
        
        // Point buffer is written only when set.
        if (! value.isCacdPointSpatialBufferNull() ) {
            stream.startNode(Attributes.cacdPointSpatialBuffer.name());
            ShortTypeMarshaller.instance.toXml(value.getCacdPointSpatialBuffer(), false, stream, context);
            stream.endNode();
            // attribute cacdPointSpatialBuffer written in XML stream
        }

        
        // Route buffer is the last element toXml can write.
        if (! value.isCacdRouteSpatialBufferNull() ) {
            stream.startNode(Attributes.cacdRouteSpatialBuffer.name());
            ShortTypeMarshaller.instance.toXml(value.getCacdRouteSpatialBuffer(), false, stream, context);
            stream.endNode();
            // attribute cacdRouteSpatialBuffer written in XML stream
        }
    }

    /**
     * Reads the XML stream.
     */
    @Override
    public CastarConfiguration fromXml(
                final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
        // Starts from a fresh object. Attributes with no element in the input stay as the
        // constructor leaves them.
        final CastarConfiguration value = new CastarConfiguration();

        // Children are handled in document order, and any order is accepted. An element that
        // repeats causes its setter to be called once for each occurrence.
        while (stream.hasMoreChildren()) {
            // Moves into the child, so that getNodeName in attributeFromXml returns this child's
            // name.
            stream.moveDown();

            // Throws an Exception if an illegal attribute is found
            attributeFromXml(value, stream, context);

            // Returns to the parent, so that the next hasMoreChildren call checks the remaining
            // siblings.
            stream.moveUp();
        }

        // An element with no children yields a configuration with no attribute set.
        return value;
    }

    /**
     * Unmarshalls the current attribute from the XML stream.
     */
    protected boolean attributeFromXml(
                final CastarConfiguration value,
                final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
        // Stays false only when no switch case ran; the check after the try turns that into an
        // exception.
        boolean result = false;

        // Declared outside the try so that the catch can tell a failed name lookup (still null)
        // from a failure while reading the value (already resolved).
        Attributes attribute = null;
        try {
            // Enum.valueOf needs an exact, case-sensitive match with a constant name, for example
            // controllerPeriod. Any other element name throws IllegalArgumentException before
            // attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());

            // Each of the 25 constants has its own case, and each case sets result to true after
            // calling its setter.
            switch (attribute) {
            case controllerPeriod:
                // Primitive attributes are read with fromXmlPrimitive on the shared type
                // marshaller, mirroring the direct IntTypeMarshaller call in toXml.
                value.setControllerPeriod(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            // Non-primitive attributes go through their AttributeMarshaller field and are cast to
            // the setter's parameter type.
            case controllerRunAiracDays:
                value
                            .setControllerRunAiracDays((List<Integer>) this._controllerRunAiracDays
                                        .fromXml(stream, context));
                result = true;
                break;

            case controllerRunStartTime:
                value.setControllerRunStartTime((String) this._controllerRunStartTime
                            .fromXml(stream, context));
                result = true;
                break;

            case controllerRunEndTime:
                value
                            .setControllerRunEndTime((String) this._controllerRunEndTime
                                        .fromXml(stream, context));
                result = true;
                break;
                
            case workDirectory:
                value.setWorkDirectory((String) this._workDirectory
                            .fromXml(stream, context));
                result = true;
                break;

            case workFilesRetentionDaysInLocalFS:
                // Same primitive int read as controllerPeriod.
                value.setWorkFilesRetentionDaysInLocalFS(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case runsRetentionDaysInDatabase:
                value.setRunsRetentionDaysInDatabase(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case eadServerAddress:
                value
                            .setEadServerAddress((String) this._eadServerAddress
                                        .fromXml(stream, context));
                result = true;
                break;

            case eadServerPort:
                // The port is read as a primitive int; an element whose text is not an int fails
                // inside fromXmlPrimitive.
                value.setEadServerPort(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case eadUser:
                value.setEadUser((String) this._eadUser.fromXml(
                            stream,
                            context));
                result = true;
                break;

            case eadPassword:
                value.setEadPassword((String) this._eadPassword
                            .fromXml(stream, context));
                result = true;
                break;

            case eadDownloadDirectory:
                value.setEadDownloadDirectory((String) this._eadDownloadDirectory
                            .fromXml(stream, context));
                result = true;
                break;
                
            case aixmFileExtension:
                value.setAixmFileExtension((String) this._aixmFileExtension
                            .fromXml(stream, context));
                result = true;
                break;
                
            case validateAixmFiles:
                // Booleans are read with BooleanTypeMarshaller.instance, matching toXml.
                value.setValidateAixmFiles(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case processRestOfWorld:
                value.setProcessRestOfWorld(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case findTouchedCacdObjects:
                value.setFindTouchedCacdObjects(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case findTouchedEadObjects:
                value.setFindTouchedEadObjects(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

                
            // Both threshold attributes are decoded by the shared thresholds type marshaller and
            // cast to CoordinatesDeltaThresholds.
            case aerodromeThresholds:
                value
                            .setAerodromeThresholds((CoordinatesDeltaThresholds) this._aerodromeThresholds
                                        .fromXml(stream, context));
                result = true;
                break;

            case pointThresholds:
                value
                            .setPointThresholds((CoordinatesDeltaThresholds) this._pointThresholds
                                        .fromXml(stream, context));
                result = true;
                break;
            case nasCodeList:
                // The string and airspace lists are passed to their setters through a raw List
                // cast, so the element type is not checked at this point.
                value.setNasCodeList((List)this._nasCodeList.fromXml(
                            stream,
                            context));
                result = true;
                break;

            case areaList:
                value.setAreaList((List)this._areaList.fromXml(
                            stream,
                            context));
                result = true;
                break;
                
            case supportedAirspaceTypes:
                value.setSupportedAirspaceTypes((List)this._supportedAirspaceTypes.fromXml(
                            stream,
                            context));
                result = true;
                break;

            case cacdAerodromeSpatialBuffer:
                // The spatial buffers are read as shorts, matching ShortTypeMarshaller in toXml.
                value.setCacdAerodromeSpatialBuffer(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case cacdPointSpatialBuffer:
                value.setCacdPointSpatialBuffer(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case cacdRouteSpatialBuffer:
                value.setCacdRouteSpatialBuffer(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
                

            }
        }
        catch (IllegalArgumentException e) {
            // When the name was resolved, the exception came from reading or setting the value, so
            // it is thrown again unchanged. When attribute is still null, the name was unknown,
            // and the exception is dropped in favour of the message below.
            if (attribute != null) {
                throw e;
            }
            // The validity test below will detect this case
        }

        // Reached with result false when the node name matched no constant. It is reported as "No
        // attribute" naming the element. An IllegalArgumentException raised while reading or
        // setting a value is passed on to the caller.
        if (!result) {
            // The element name is read from the stream again here; the cursor has not moved since
            // the lookup.
            throw new IllegalArgumentException(
                        "No attribute "
                                    + stream.getNodeName()
                                    + " in class CastarConfiguration");
        }

        // A normal return always gives true, because a false result throws above. fromXml ignores
        // this value.
        return result;
    }
}
