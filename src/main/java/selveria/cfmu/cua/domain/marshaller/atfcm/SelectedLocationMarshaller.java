/*
 * Converts SelectedLocation objects to and from a binary stream and XML, using one
 * AttributeMarshaller for the reference location identifier and one for the array of traffic
 * volume compositions. Both are created in initialise, which must have run before any other method
 * is used. Binary output and input handle the two fields positionally, so their order must agree.
 * XML output emits a named child per non-null field, and XML input walks the children and routes
 * each by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.SelectedLocation;
import selveria.cfmu.cua.domain.atfcm.TrafficVolumeComposition;

/** Marshaller for Class SelectedLocation */
public class SelectedLocationMarshaller extends ClassMarshaller {

    /** Type marshaller instance */
    public static final SelectedLocationMarshaller instance = new SelectedLocationMarshaller(SelectedLocation.class, false, false);

    /** Attribute names, also used as XML node names */
    public enum Attributes {
        /**
         * These names are written as XML element names and parsed back with valueOf, so renaming a
         * constant changes the XML format.
         */
        refLocationIdentifier,
        tvCompositions
    }

    /** @param type marshalled class
     * @param isAbstract whether the class is abstract
     * @param isFinal whether the class is final
     */    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SelectedLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The raw cast lets the Class<?> argument reach the generic super constructor.
        super((Class) type, isAbstract, isFinal);
    }

    /** {@inheritDoc}. */    
    public void initialise() {
        // After super.initialise the two fields are set; before this call they are null and any
        // conversion throws NullPointerException.
        super.initialise();

        _refLocationIdentifier = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        // The identifier and each array element are delegated to the type marshallers of their own
        // class marshallers.
        _tvCompositions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TrafficVolumeCompositionMarshaller.instance.getTypeMarshaller()));
    }

    /** {@inheritDoc}. */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Wrong types fail with ClassCastException; a null fails on the first getter.
        SelectedLocation value = SelectedLocation.class.cast(o);

        // Identifier first, then the array: this unnamed order is the binary layout and must match
        // the reads in the protected unmarshall.
        _refLocationIdentifier.marshall(value.getRefLocationIdentifier(), stream, context);
        _tvCompositions.marshall(value.getTvCompositions(), stream, context);
    }

    /** {@inheritDoc}. */
    public SelectedLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SelectedLocation value = new SelectedLocation();

        unmarshall(value, stream, context);

        return value;
    }

    /** Unmarshall the attributes into the given value */
    protected void unmarshall(SelectedLocation value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        // Same order as marshall; the fields carry no tags, so a mismatch would misread the
        // stream.
        value.setRefLocationIdentifier((ReferenceLocationIdentifier) _refLocationIdentifier.unmarshall(stream, context));
        value.setTvCompositions((TrafficVolumeComposition[]) _tvCompositions.unmarshall(stream, context));
    }

    /** {@inheritDoc}. */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SelectedLocation value = SelectedLocation.class.cast(o);

        // Absent fields are omitted instead of written empty, so reading the XML back leaves their
        // setters uncalled.
        if (null != value.getRefLocationIdentifier()) {
            stream.startNode(Attributes.refLocationIdentifier.name());
            _refLocationIdentifier.toXml(value.getRefLocationIdentifier(), stream, context);
            stream.endNode();
        }
        if (null != value.getTvCompositions()) {
            stream.startNode(Attributes.tvCompositions.name());
            _tvCompositions.toXml(value.getTvCompositions(), stream, context);
            stream.endNode();
        }

    }

    /** {@inheritDoc}. */
    public SelectedLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SelectedLocation value = new SelectedLocation();

        // Each child is entered, handled by name, then left, so child order does not matter; a
        // duplicate element replaces the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            // Returning to the parent is needed before hasMoreChildren can see the next sibling.
            stream.moveUp();
        }

        return value;
    }

    /** Unmarshall an attribute */
    protected boolean attributeFromXml(SelectedLocation value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw. The catch turns that into the error
            // below, which names this class. Any IllegalArgumentException from parsing the content
            // is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
            case refLocationIdentifier:
                value.setRefLocationIdentifier((ReferenceLocationIdentifier) _refLocationIdentifier.fromXml(stream, context));
                result = true;
                break;
            case tvCompositions:
                value.setTvCompositions((TrafficVolumeComposition[]) _tvCompositions.fromXml(stream, context));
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
        // Only an unrecognised element name gets here with result false; for example a child named
        // location gives "No attribute location in class SelectedLocation".
        if (!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SelectedLocation");
        }

        // Always true once reached, since any path that leaves it false throws first.
        return result;
    }

    /**
     * Public fields set only in initialise and used by every conversion method.
     */
    public AttributeMarshaller<Attributes> _refLocationIdentifier;
    public AttributeMarshaller<Attributes> _tvCompositions;
    
}
