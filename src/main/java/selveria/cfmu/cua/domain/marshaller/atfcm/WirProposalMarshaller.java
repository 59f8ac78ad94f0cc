/*
 * Converts WirProposal objects to and from a compact binary stream and an XML element tree.
 * initialise builds one AttributeMarshaller per field, and the four conversion methods then use
 * those field marshallers. marshall and unmarshall must visit the fields in the same fixed order,
 * and each optional int field is preceded by a boolean presence flag. toXml writes one child node
 * per present field, named after its Attributes constant; fromXml walks the child nodes and hands
 * each one to attributeFromXml, which dispatches on the node name. The attribute marshaller fields
 * stay null until initialise has run, so it must be called before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CdrCategory;
import selveria.cfmu.cua.domain.atfcm.Field15;
import selveria.cfmu.cua.domain.atfcm.IFPSError;
import selveria.cfmu.cua.domain.atfcm.ProfileValidityData;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.ReroutingRequestStatus;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;
import selveria.cfmu.cua.domain.atfcm.SuspensionStatus;
import selveria.cfmu.cua.domain.atfcm.WirProposal;
import selveria.cfmu.cua.domain.atfcm.XdcInfo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class WirProposalMarshaller extends ClassMarshaller {

    /**
     * Shared instance used by callers; the constructor does not call initialise, so the attribute
     * fields are still null when this object is created.
     */
    public static final WirProposalMarshaller instance = new WirProposalMarshaller(WirProposal.class, false, false);

    /**
     * The constant names are used verbatim as XML element names by toXml and are parsed back with
     * valueOf in attributeFromXml, so renaming a constant changes the XML format and stops older
     * documents from loading. The declaration order matches the sequence marshall writes, but the
     * binary layout comes from the method bodies, not from the enum ordinals.
     */
    public enum Attributes {

        stdRouteId,
        field15,
        requestStatus,
        additionalMessage,
        routeLength,
        cdrCategory,
        newFuelConsumption,
        newRouteCharges,
        newEet,
        newCTot,
        newProfileValidity,
        obtainedShiftDelay,
        newSuspensionStatus,
        newRegulations,
        xdcInfo,
        mostPenalisingRegulation,
        overloadedTvId,
        ifpsMessage,
        ifpsErrors;

    }

    /**
     * Protected so that subclasses can pass their own type and flags; the protected unmarshall and
     * attributeFromXml overloads let a subclass reuse this field handling.
     */
    protected WirProposalMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass setup runs first, before any attribute marshaller is assigned.
        super.initialise();

        // Nested domain types reuse the type marshaller exposed by their own class marshaller
        // singleton.
        _stdRouteId = new AttributeMarshaller(StdRouteIdMarshaller.instance.getTypeMarshaller());

        _field15 = new AttributeMarshaller(Field15Marshaller.instance.getTypeMarshaller());

        // Enum fields wrap the enum's marshaller in an EnumTypeMarshaller.
        _requestStatus = new AttributeMarshaller(new EnumTypeMarshaller(ReroutingRequestStatusMarshaller.instance));

        _additionalMessage = new AttributeMarshaller(StringTypeMarshaller.instance);

        // Int fields use the shared IntTypeMarshaller; their null state is not handled here but by
        // the separate boolean flag that marshall writes and unmarshall reads.
        _routeLength = new AttributeMarshaller(IntTypeMarshaller.instance);

        _cdrCategory = new AttributeMarshaller(new EnumTypeMarshaller(CdrCategoryMarshaller.instance));

        _newFuelConsumption = new AttributeMarshaller(IntTypeMarshaller.instance);

        _newRouteCharges = new AttributeMarshaller(IntTypeMarshaller.instance);

        _newEet = new AttributeMarshaller(IntTypeMarshaller.instance);

        // newCTot is a TimeHHMM object, so unlike the int fields it gets no presence flag; null
        // handling is left to the attribute marshaller.
        _newCTot = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());

        _newProfileValidity = new AttributeMarshaller(ProfileValidityDataMarshaller.instance.getTypeMarshaller());

        _obtainedShiftDelay = new AttributeMarshaller(IntTypeMarshaller.instance);

        _newSuspensionStatus = new AttributeMarshaller(new EnumTypeMarshaller(SuspensionStatusMarshaller.instance));

        // Array fields wrap the element marshaller in an ArrayTypeMarshaller, so the array and its
        // elements go through one attribute marshaller.
        _newRegulations = new AttributeMarshaller(new ArrayTypeMarshaller(RegulationLocationMarshaller.instance.getTypeMarshaller()));

        _xdcInfo = new AttributeMarshaller(XdcInfoMarshaller.instance.getTypeMarshaller());

        _mostPenalisingRegulation = new AttributeMarshaller(StringTypeMarshaller.instance);

        // overloadedTvId is a String array, built the same way as the other arrays but with the
        // plain string marshaller as element type.
        _overloadedTvId = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));

        _ifpsMessage = new AttributeMarshaller(StringTypeMarshaller.instance);

        _ifpsErrors = new AttributeMarshaller(new ArrayTypeMarshaller(IFPSErrorMarshaller.instance.getTypeMarshaller()));

    }


    /**
     * The cast throws ClassCastException for anything that is not a WirProposal. Fields are
     * written in a fixed order that unmarshall reads back position by position, so any reordering,
     * insertion or removal here must be mirrored there or every later field is misread.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

        final WirProposal value = WirProposal.class.cast(object);

        _stdRouteId.marshall(value.getStdRouteId(), stream, context);
        _field15.marshall(value.getField15(), stream, context);
        _requestStatus.marshall(value.getRequestStatus(), stream, context);
        _additionalMessage.marshall(value.getAdditionalMessage(), stream, context);

        // An optional int is written as a boolean flag followed by the value only when the flag is
        // true. If routeLength is null, the stream gets a single false and cdrCategory follows at
        // once, and the reader then skips the value.
        boolean notNull = !value.isRouteLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _routeLength.marshall(value.getRouteLength(), stream, context);

        _cdrCategory.marshall(value.getCdrCategory(), stream, context);

        // The same flag-then-value pattern covers newFuelConsumption, newRouteCharges and newEet,
        // one after another.
        notNull = !value.isNewFuelConsumptionNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _newFuelConsumption.marshall(value.getNewFuelConsumption(), stream, context);
        notNull = !value.isNewRouteChargesNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _newRouteCharges.marshall(value.getNewRouteCharges(), stream, context);
        notNull = !value.isNewEetNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _newEet.marshall(value.getNewEet(), stream, context);
        // newCTot and newProfileValidity are written without a flag, between newEet and
        // obtainedShiftDelay; the order must match the read side.
        _newCTot.marshall(value.getNewCTot(), stream, context);
        _newProfileValidity.marshall(value.getNewProfileValidity(), stream, context);
        // obtainedShiftDelay is the last flagged int; everything after it is object or array
        // valued.
        notNull = !value.isObtainedShiftDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _obtainedShiftDelay.marshall(value.getObtainedShiftDelay(), stream, context);

        // The remaining fields pass straight to their attribute marshallers in the same order
        // unmarshall expects.
        _newSuspensionStatus.marshall(value.getNewSuspensionStatus(), stream, context);
        _newRegulations.marshall(value.getNewRegulations(), stream, context);
        _xdcInfo.marshall(value.getXdcInfo(), stream, context);
        _mostPenalisingRegulation.marshall(value.getMostPenalisingRegulation(), stream, context);
        _overloadedTvId.marshall(value.getOverloadedTvId(), stream, context);
        _ifpsMessage.marshall(value.getIfpsMessage(), stream, context);
        _ifpsErrors.marshall(value.getIfpsErrors(), stream, context);
    }

    /**
     * Creates an empty WirProposal and fills it through the protected overload, which subclasses
     * can call on an instance of their own type.
     */
    @Override
    public WirProposal unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final WirProposal value = new WirProposal();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in exactly the order marshall wrote them. Each read advances the stream, so one
     * mismatch shifts every later field.
     */
    protected void unmarshall(WirProposal value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        value.setStdRouteId((StdRouteId) _stdRouteId.unmarshall(stream, context));
        value.setField15((Field15) _field15.unmarshall(stream, context));
        value.setRequestStatus((ReroutingRequestStatus) _requestStatus.unmarshall(stream, context));
        value.setAdditionalMessage((String) _additionalMessage.unmarshall(stream, context));
        // A false flag means no int value follows, so the setter is not called and the field keeps
        // its state from the WirProposal constructor.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) value.setRouteLength(_routeLength.unmarshallInt(stream, context));
        value.setCdrCategory((CdrCategory) _cdrCategory.unmarshall(stream, context));
        // The flag and value pairs for newFuelConsumption, newRouteCharges and newEet are read in
        // that order, the same order marshall writes them.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) value.setNewFuelConsumption((int) _newFuelConsumption.unmarshallInt(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) value.setNewRouteCharges((int) _newRouteCharges.unmarshallInt(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) value.setNewEet((int) _newEet.unmarshallInt(stream, context));
        // newCTot and newProfileValidity have no flag on the read side either, matching marshall.
        value.setNewCTot((TimeHHMM) _newCTot.unmarshall(stream, context));
        value.setNewProfileValidity((ProfileValidityData) _newProfileValidity.unmarshall(stream, context));
        // The flag for obtainedShiftDelay comes after newProfileValidity, the same position as in
        // marshall.
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) value.setObtainedShiftDelay((int) _obtainedShiftDelay.unmarshallInt(stream, context));
        // The object and array fields read to the end of the record; each cast must match the
        // element type given to that field's marshaller in initialise.
        value.setNewSuspensionStatus((SuspensionStatus) _newSuspensionStatus.unmarshall(stream, context));
        value.setNewRegulations((RegulationLocation[]) _newRegulations.unmarshall(stream, context));
        value.setXdcInfo((XdcInfo) _xdcInfo.unmarshall(stream, context));
        value.setMostPenalisingRegulation((String) _mostPenalisingRegulation.unmarshall(stream, context));
        value.setOverloadedTvId((String[]) _overloadedTvId.unmarshall(stream, context));
        value.setIfpsMessage((String) _ifpsMessage.unmarshall(stream, context));
        value.setIfpsErrors((IFPSError[]) _ifpsErrors.unmarshall(stream, context));
    }


    /**
     * Writes one child node per present field, so a missing element in the output means the field
     * was null. Unlike the binary form, order does not matter on the read side, because fromXml
     * dispatches on element names.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

        final WirProposal value = WirProposal.class.cast(object);

        // Object fields are skipped when null; the node is opened, filled by the attribute
        // marshaller and closed, and startNode and endNode must stay paired.
        if (value.getStdRouteId() != null) {
            stream.startNode(Attributes.stdRouteId.name());
            _stdRouteId.toXml(value.getStdRouteId(), stream, context);
            stream.endNode();
        }
        if (value.getField15() != null) {
            stream.startNode(Attributes.field15.name());
            _field15.toXml(value.getField15(), stream, context);
            stream.endNode();
        }
        if (value.getRequestStatus() != null) {
            stream.startNode(Attributes.requestStatus.name());
            _requestStatus.toXml(value.getRequestStatus(), stream, context);
            stream.endNode();
        }
        if (value.getAdditionalMessage() != null) {
            stream.startNode(Attributes.additionalMessage.name());
            _additionalMessage.toXml(value.getAdditionalMessage(), stream, context);
            stream.endNode();
        }
        // Int fields are checked with their isXxxNull flag instead of a null test, and are written
        // through IntTypeMarshaller.instance directly rather than through the _routeLength field.
        if (!value.isRouteLengthNull()) {
            stream.startNode(Attributes.routeLength.name());
            IntTypeMarshaller.instance.toXml(value.getRouteLength(), false, stream, context);
            stream.endNode();
        }

        if (value.getCdrCategory() != null) {
            stream.startNode(Attributes.cdrCategory.name());
            _cdrCategory.toXml(value.getCdrCategory(), stream, context);
            stream.endNode();
        }

        // Same presence check and direct int writing for newFuelConsumption, and below for
        // newRouteCharges, newEet and obtainedShiftDelay.
        if (!value.isNewFuelConsumptionNull()) {
            stream.startNode(Attributes.newFuelConsumption.name());
            IntTypeMarshaller.instance.toXml(value.getNewFuelConsumption(), false, stream, context);
            stream.endNode();
        }

        if (!value.isNewRouteChargesNull()) {
            stream.startNode(Attributes.newRouteCharges.name());
            IntTypeMarshaller.instance.toXml(value.getNewRouteCharges(), false, stream, context);
            stream.endNode();
        }

        if (!value.isNewEetNull()) {
            stream.startNode(Attributes.newEet.name());
            IntTypeMarshaller.instance.toXml(value.getNewEet(), false, stream, context);
            stream.endNode();
        }
        // From here on the object and array fields follow the same null check as the first four
        // fields.
        if (value.getNewCTot() != null) {
            stream.startNode(Attributes.newCTot.name());
            _newCTot.toXml(value.getNewCTot(), stream, context);
            stream.endNode();
        }
        if (value.getNewProfileValidity() != null) {
            stream.startNode(Attributes.newProfileValidity.name());
            _newProfileValidity.toXml(value.getNewProfileValidity(), stream, context);
            stream.endNode();
        }

        if (!value.isObtainedShiftDelayNull()) {
            stream.startNode(Attributes.obtainedShiftDelay.name());
            IntTypeMarshaller.instance.toXml(value.getObtainedShiftDelay(), false, stream, context);
            stream.endNode();
        }
        if (value.getNewSuspensionStatus() != null) {
            stream.startNode(Attributes.newSuspensionStatus.name());
            _newSuspensionStatus.toXml(value.getNewSuspensionStatus(), stream, context);
            stream.endNode();
        }
        if (value.getNewRegulations() != null) {
            stream.startNode(Attributes.newRegulations.name());
            _newRegulations.toXml(value.getNewRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getXdcInfo() != null) {
            stream.startNode(Attributes.xdcInfo.name());
            _xdcInfo.toXml(value.getXdcInfo(), stream, context);
            stream.endNode();
        }
        if (value.getMostPenalisingRegulation() != null) {
            stream.startNode(Attributes.mostPenalisingRegulation.name());
            _mostPenalisingRegulation.toXml(value.getMostPenalisingRegulation(), stream, context);
            stream.endNode();
        }
        if (value.getOverloadedTvId() != null) {
            stream.startNode(Attributes.overloadedTvId.name());
            _overloadedTvId.toXml(value.getOverloadedTvId(), stream, context);
            stream.endNode();
        }
        if (value.getIfpsMessage() != null) {
            stream.startNode(Attributes.ifpsMessage.name());
            _ifpsMessage.toXml(value.getIfpsMessage(), stream, context);
            stream.endNode();
        }
        if (value.getIfpsErrors() != null) {
            stream.startNode(Attributes.ifpsErrors.name());
            _ifpsErrors.toXml(value.getIfpsErrors(), stream, context);
            stream.endNode();
        }
    }


    /**
     * Builds a new WirProposal from whatever child elements are present, in any order. Absent
     * elements leave their fields as constructed; if an element name appears twice, the later
     * value overwrites the earlier one.
     */
    @Override
    public WirProposal fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        final WirProposal value = new WirProposal();

        // moveDown and moveUp bracket each child, so attributeFromXml always sees the node of a
        // single field.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws; it never returns false, because an unhandled name ends in the
     * exception below.
     */
    protected boolean attributeFromXml(WirProposal value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant, which leaves attribute null. For example, a node named foo ends with the
            // message "No attribute foo in class WirProposal".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case stdRouteId:
                    value.setStdRouteId((StdRouteId) _stdRouteId.fromXml(stream, context));
                    result = true;
                    break;
                case field15:
                    value.setField15((Field15) _field15.fromXml(stream, context));
                    result = true;
                    break;
                case requestStatus:
                    value.setRequestStatus((ReroutingRequestStatus) _requestStatus.fromXml(stream, context));
                    result = true;
                    break;
                case additionalMessage:
                    value.setAdditionalMessage((String) _additionalMessage.fromXml(stream, context));
                    result = true;
                    break;
                // Int fields bypass their attribute marshallers here and are read with
                // IntTypeMarshaller.instance.fromXmlPrimitive, matching the direct write in toXml.
                case routeLength:
                    value.setRouteLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case cdrCategory:
                    value.setCdrCategory((CdrCategory) _cdrCategory.fromXml(stream, context));
                    result = true;
                    break;
                case newFuelConsumption:
                    value.setNewFuelConsumption((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case newRouteCharges:
                    value.setNewRouteCharges((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case newEet:
                    value.setNewEet((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                // Object, enum and array fields go back through their attribute marshallers; each
                // cast must match the type configured in initialise.
                case newCTot:
                    value.setNewCTot((TimeHHMM) _newCTot.fromXml(stream, context));
                    result = true;
                    break;
                case newProfileValidity:
                    value.setNewProfileValidity((ProfileValidityData) _newProfileValidity.fromXml(stream, context));
                    result = true;
                    break;
                case obtainedShiftDelay:
                    value.setObtainedShiftDelay((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case newSuspensionStatus:
                    value.setNewSuspensionStatus((SuspensionStatus) _newSuspensionStatus.fromXml(stream, context));
                    result = true;
                    break;
                case newRegulations:
                    value.setNewRegulations((RegulationLocation[]) _newRegulations.fromXml(stream, context));
                    result = true;
                    break;
                case xdcInfo:
                    value.setXdcInfo((XdcInfo) _xdcInfo.fromXml(stream, context));
                    result = true;
                    break;
                case mostPenalisingRegulation:
                    value.setMostPenalisingRegulation((String) _mostPenalisingRegulation.fromXml(stream, context));
                    result = true;
                    break;
                case overloadedTvId:
                    value.setOverloadedTvId((String[]) _overloadedTvId.fromXml(stream, context));
                    result = true;
                    break;
                case ifpsMessage:
                    value.setIfpsMessage((String) _ifpsMessage.fromXml(stream, context));
                    result = true;
                    break;
                case ifpsErrors:
                    value.setIfpsErrors((IFPSError[]) _ifpsErrors.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name was known and the exception came from reading
            // the field's content, so it is rethrown instead of being reported as an unknown name.
            if (attribute != null) {
                throw ex;
            }
            /* Do nothing */
        }

        // Reached with result false only when the name failed to resolve, so unknown elements are
        // rejected rather than silently ignored.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + WirProposal.class.getSimpleName());
        }

        return result;
    }

    /**
     * Public and mutable, assigned only in initialise; each holds the marshaller for the field of
     * the same name and is used by both the binary and the XML paths.
     */
    public AttributeMarshaller<Attributes> _stdRouteId;
    public AttributeMarshaller<Attributes> _field15;
    public AttributeMarshaller<Attributes> _requestStatus;
    public AttributeMarshaller<Attributes> _additionalMessage;
    public AttributeMarshaller<Attributes> _routeLength;
    public AttributeMarshaller<Attributes> _cdrCategory;
    public AttributeMarshaller<Attributes> _newFuelConsumption;
    public AttributeMarshaller<Attributes> _newRouteCharges;
    public AttributeMarshaller<Attributes> _newEet;
    public AttributeMarshaller<Attributes> _newCTot;
    public AttributeMarshaller<Attributes> _newProfileValidity;
    public AttributeMarshaller<Attributes> _obtainedShiftDelay;
    public AttributeMarshaller<Attributes> _newSuspensionStatus;
    public AttributeMarshaller<Attributes> _newRegulations;
    public AttributeMarshaller<Attributes> _xdcInfo;
    public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
    public AttributeMarshaller<Attributes> _overloadedTvId;
    public AttributeMarshaller<Attributes> _ifpsMessage;
    public AttributeMarshaller<Attributes> _ifpsErrors;

}
