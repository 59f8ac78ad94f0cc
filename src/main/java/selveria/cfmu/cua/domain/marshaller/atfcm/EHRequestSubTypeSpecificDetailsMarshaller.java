/*
 * Converts EHRequestSubTypeSpecificDetails objects to and from a binary stream and an XML tree.
 * The object holds a request subtype plus five detail records. Each record is handled by the type
 * marshaller taken from its own class marshaller, all set up in initialise, which must run before
 * any conversion. The binary form passes all six attributes by position. The XML form writes a
 * named child only for each non-null attribute and reads children by name in any order. The
 * subtype and the detail records are converted independently of one another.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHForceFlightInRegReqDetails;
import selveria.cfmu.cua.domain.atfcm.EHRequestSubType;
import selveria.cfmu.cua.domain.atfcm.EHRequestSubTypeSpecificDetails;
import selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails;
import selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails;
import selveria.cfmu.cua.domain.atfcm.EHUpdateExcludedRegsReqDetails;

/**
 * Class marshaller for: EHRequestSubTypeSpecificDetails
 */
public class EHRequestSubTypeSpecificDetailsMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /**
     * Shared instance. Its attribute fields stay null until initialise is called on it.
     */
    public static final EHRequestSubTypeSpecificDetailsMarshaller instance = new EHRequestSubTypeSpecificDetailsMarshaller(EHRequestSubTypeSpecificDetails.class, false, false);

    /**
     * Protected, so a subclass can pass its own type and abstract/final flags to the base class.
     */
    protected EHRequestSubTypeSpecificDetailsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Builds every attribute marshaller here, not at construction. Each detail attribute reuses
     * getTypeMarshaller from the shared instance of that detail type's class marshaller.
     */
    public void initialise() {
        super.initialise();

        // Wraps EHRequestSubTypeMarshaller, whose own methods write a constant's ordinal in binary
        // and its name in XML.
        _type = new AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller(EHRequestSubTypeMarshaller.instance));
        _slotImprovementDetails = new AttributeMarshaller<Attributes>(EHSlotImprovementReqDetailsMarshaller.instance.getTypeMarshaller());
        // exclusionDetails and reInclusionDetails share one value type and so one kind of type
        // marshaller. They are told apart only by position in the binary form and by node name in
        // XML.
        _exclusionDetails = new AttributeMarshaller<Attributes>(EHUpdateExcludedRegsReqDetailsMarshaller.instance.getTypeMarshaller());
        _reInclusionDetails = new AttributeMarshaller<Attributes>(EHUpdateExcludedRegsReqDetailsMarshaller.instance.getTypeMarshaller());
        _slotSwapDetails = new AttributeMarshaller<Attributes>(EHSlotSwapReqDetailsMarshaller.instance.getTypeMarshaller());
        _forceFlightDetails = new AttributeMarshaller<Attributes>(EHForceFlightInRegReqDetailsMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Constant names are the XML child node names. Declaration order here does not fix the binary
     * layout; marshall fixes that with its explicit call order.
     */
    public enum Attributes {
        type,
        slotImprovementDetails,
        exclusionDetails,
        reInclusionDetails,
        slotSwapDetails,
        forceFlightDetails;
    }

    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _slotImprovementDetails;
    public AttributeMarshaller<Attributes> _exclusionDetails;
    public AttributeMarshaller<Attributes> _reInclusionDetails;
    public AttributeMarshaller<Attributes> _slotSwapDetails;
    public AttributeMarshaller<Attributes> _forceFlightDetails;

    /**
     * All six attributes, null ones included, go out in this fixed order, and unmarshall reads
     * them back in the same order. Adding or moving an attribute therefore means changing both
     * methods together.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EHRequestSubTypeSpecificDetails value = EHRequestSubTypeSpecificDetails.class.cast(o);
        _type.marshall(value.getType(), stream, context);
        _slotImprovementDetails.marshall(value.getSlotImprovementDetails(), stream, context);
        _exclusionDetails.marshall(value.getExclusionDetails(), stream, context);
        _reInclusionDetails.marshall(value.getReInclusionDetails(), stream, context);
        _slotSwapDetails.marshall(value.getSlotSwapDetails(), stream, context);
        _forceFlightDetails.marshall(value.getForceFlightDetails(), stream, context);
    }

    /**
     * Creates an empty object and leaves the filling to the protected overload, so a subclass can
     * fill an instance of its own type.
     */
    public EHRequestSubTypeSpecificDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EHRequestSubTypeSpecificDetails value = new EHRequestSubTypeSpecificDetails();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Each cast expects the type that marshall wrote at the same position. If the order differs, a
     * cast fails, or for the two exclusion attributes the values swap silently because their types
     * match.
     */
    protected void unmarshall(EHRequestSubTypeSpecificDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setType((EHRequestSubType) _type.unmarshall(stream, context));
        value.setSlotImprovementDetails((EHSlotImprovementReqDetails) _slotImprovementDetails.unmarshall(stream, context));
        value.setExclusionDetails((EHUpdateExcludedRegsReqDetails) _exclusionDetails.unmarshall(stream, context));
        value.setReInclusionDetails((EHUpdateExcludedRegsReqDetails) _reInclusionDetails.unmarshall(stream, context));
        value.setSlotSwapDetails((EHSlotSwapReqDetails) _slotSwapDetails.unmarshall(stream, context));
        value.setForceFlightDetails((EHForceFlightInRegReqDetails) _forceFlightDetails.unmarshall(stream, context));
    }

    /**
     * Null attributes are skipped. Example: an object with only type and slotSwapDetails set
     * yields exactly two child nodes, type then slotSwapDetails.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EHRequestSubTypeSpecificDetails value = EHRequestSubTypeSpecificDetails.class.cast(o);
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getSlotImprovementDetails() != null) {
            stream.startNode(Attributes.slotImprovementDetails.name());
            _slotImprovementDetails.toXml(value.getSlotImprovementDetails(), stream, context);
            stream.endNode();
        }
        if (value.getExclusionDetails() != null) {
            stream.startNode(Attributes.exclusionDetails.name());
            _exclusionDetails.toXml(value.getExclusionDetails(), stream, context);
            stream.endNode();
        }
        if (value.getReInclusionDetails() != null) {
            stream.startNode(Attributes.reInclusionDetails.name());
            _reInclusionDetails.toXml(value.getReInclusionDetails(), stream, context);
            stream.endNode();
        }
        if (value.getSlotSwapDetails() != null) {
            stream.startNode(Attributes.slotSwapDetails.name());
            _slotSwapDetails.toXml(value.getSlotSwapDetails(), stream, context);
            stream.endNode();
        }
        if (value.getForceFlightDetails() != null) {
            stream.startNode(Attributes.forceFlightDetails.name());
            _forceFlightDetails.toXml(value.getForceFlightDetails(), stream, context);
            stream.endNode();
        }
    }

    /**
     * moveDown and moveUp bracket each child, so the stream returns to this element before the
     * next hasMoreChildren check. Children may come in any order. A repeated name overwrites the
     * earlier value.
     */
    public EHRequestSubTypeSpecificDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EHRequestSubTypeSpecificDetails value = new EHRequestSubTypeSpecificDetails();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Example: a child named reInclusionDetails is read by the same kind of type marshaller as
     * exclusionDetails, but its value goes through setReInclusionDetails. A child named foo leaves
     * attribute null, and the method then throws "No attribute foo in class
     * EHRequestSubTypeSpecificDetails".
     */
    protected boolean attributeFromXml(EHRequestSubTypeSpecificDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch below swallows the IllegalArgumentException for unknown node names. Errors
        // from a nested fromXml, such as a bad constant name under type, are passed on to the
        // caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((EHRequestSubType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case slotImprovementDetails:
                    value.setSlotImprovementDetails((EHSlotImprovementReqDetails) _slotImprovementDetails.fromXml(stream, context));
                    result = true;
                    break;
                case exclusionDetails:
                    value.setExclusionDetails((EHUpdateExcludedRegsReqDetails) _exclusionDetails.fromXml(stream, context));
                    result = true;
                    break;
                case reInclusionDetails:
                    value.setReInclusionDetails((EHUpdateExcludedRegsReqDetails) _reInclusionDetails.fromXml(stream, context));
                    result = true;
                    break;
                case slotSwapDetails:
                    value.setSlotSwapDetails((EHSlotSwapReqDetails) _slotSwapDetails.fromXml(stream, context));
                    result = true;
                    break;
                case forceFlightDetails:
                    value.setForceFlightDetails((EHForceFlightInRegReqDetails) _forceFlightDetails.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Noop;
        };
        // Thrown for unknown node names. The method therefore never returns false.
        if (!result) throw new IllegalArgumentException("No attribute " +  stream.getNodeName() + " in class EHRequestSubTypeSpecificDetails");
        return result;
    }
}
