/*
 * Converts SelectedFlows objects to and from a binary stream and XML. initialise builds one
 * AttributeMarshaller per field, and every other method relies on those fields, so initialise must
 * have run before any conversion. The binary form writes flowId, flowRoleSelection and
 * flowTrafficTypes in a fixed order with no names, and reads them back in that same order. The XML
 * form writes one child element for each non-null field, named after its Attributes constant.
 * Reading XML sends each child to attributeFromXml, which picks the field by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AbstractFlowRoleSelection;
import selveria.cfmu.cua.domain.atfcm.SelectedFlows;

/** Marshaller for Class SelectedFlows */
public class SelectedFlowsMarshaller extends ClassMarshaller {

    /** Type marshaller instance */
    public static final SelectedFlowsMarshaller instance = new SelectedFlowsMarshaller(SelectedFlows.class, false, false);

    /** Attribute names, also used as XML node names */
    public enum Attributes {
        /**
         * Constant names must match the XML element names exactly, because toXml writes name() and
         * attributeFromXml looks names up with valueOf, which is case-sensitive.
         */
        flowId,
        flowRoleSelection,
        flowTrafficTypes
    }

    /** @param type marshalled class
     * @param isAbstract whether the class is abstract
     * @param isFinal whether the class is final
     */    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SelectedFlowsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The raw Class cast lets any Class<?> reach the generic super constructor, and the
        // annotation silences the warnings this causes.
        super((Class) type, isAbstract, isFinal);
    }

    /** {@inheritDoc}. */    
    public void initialise() {
        // super.initialise runs first, then the three field marshallers are built; until then the
        // fields below are null and every conversion method would throw NullPointerException.
        super.initialise();

        _flowId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _flowRoleSelection = new AttributeMarshaller<Attributes>(AbstractFlowRoleSelectionMarshaller.instance.getTypeMarshaller());
        // The array wrapper hands each element of the int array to IntTypeMarshaller.
        _flowTrafficTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(IntTypeMarshaller.instance));
    }

    /** {@inheritDoc}. */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // An argument of another type fails here with ClassCastException; a null passes the cast
        // and fails on the first getter.
        SelectedFlows value = SelectedFlows.class.cast(o);

        // The three writes carry no field names, so their order is the binary layout and must stay
        // identical to the reads in the protected unmarshall.
        _flowId.marshall(value.getFlowId(), stream, context);
        _flowRoleSelection.marshall(value.getFlowRoleSelection(), stream, context);
        _flowTrafficTypes.marshall(value.getFlowTrafficTypes(), stream, context);
    }

    /** {@inheritDoc}. */
    public SelectedFlows unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SelectedFlows value = new SelectedFlows();

        unmarshall(value, stream, context);

        return value;
    }

    /** Unmarshall the attributes into the given value */
    protected void unmarshall(SelectedFlows value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        // Reads in the order marshall writes; swapping either side would hand one field's bytes to
        // another field's marshaller.
        value.setFlowId((String) _flowId.unmarshall(stream, context));
        value.setFlowRoleSelection((AbstractFlowRoleSelection) _flowRoleSelection.unmarshall(stream, context));
        value.setFlowTrafficTypes((int[]) _flowTrafficTypes.unmarshall(stream, context));
    }

    /** {@inheritDoc}. */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SelectedFlows value = SelectedFlows.class.cast(o);

        // A null field produces no element at all, so fromXml never calls the matching setter for
        // it.
        if (null != value.getFlowId()) {
            stream.startNode(Attributes.flowId.name());
            _flowId.toXml(value.getFlowId(), stream, context);
            stream.endNode();
        }
        if (null != value.getFlowRoleSelection()) {
            stream.startNode(Attributes.flowRoleSelection.name());
            _flowRoleSelection.toXml(value.getFlowRoleSelection(), stream, context);
            stream.endNode();
        }
        if (null != value.getFlowTrafficTypes()) {
            stream.startNode(Attributes.flowTrafficTypes.name());
            _flowTrafficTypes.toXml(value.getFlowTrafficTypes(), stream, context);
            stream.endNode();
        }

    }

    /** {@inheritDoc}. */
    public SelectedFlows fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SelectedFlows value = new SelectedFlows();

        // Children may come in any order because each is handled by name, and a repeated element
        // overwrites the earlier value through its setter; an element with no children gives an
        // object on which no setter was called.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            // moveUp returns to the parent so that hasMoreChildren checks the next sibling.
            stream.moveUp();
        }

        return value;
    }

    /** Unmarshall an attribute */
    protected boolean attributeFromXml(SelectedFlows value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant. It is
            // caught so that the error below names this class. An IllegalArgumentException raised
            // while reading the attribute content is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
            case flowId:
                value.setFlowId((String) _flowId.fromXml(stream, context));
                result = true;
                break;
            case flowRoleSelection:
                value.setFlowRoleSelection((AbstractFlowRoleSelection) _flowRoleSelection.fromXml(stream, context));
                result = true;
                break;
            case flowTrafficTypes:
                value.setFlowTrafficTypes((int[]) _flowTrafficTypes.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // For example, a child named flowid in lower case fails valueOf, result stays false, and
        // the message reads "No attribute flowid in class SelectedFlows".
        if (!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SelectedFlows");
        }

        // Always true when reached, since every path that leaves result false throws above.
        return result;
    }

    /**
     * Public, and assigned only by initialise; the single static instance holds the one set used
     * for every conversion.
     */
    public AttributeMarshaller<Attributes> _flowId;
    public AttributeMarshaller<Attributes> _flowRoleSelection;
    public AttributeMarshaller<Attributes> _flowTrafficTypes;
    
}
