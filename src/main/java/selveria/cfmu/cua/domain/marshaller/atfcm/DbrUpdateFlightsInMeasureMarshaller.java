/*
 * Converts DbrUpdateFlightsInMeasure reply objects to and from a binary stream and XML, building
 * on ReplyMarshaller so the superclass handles the inherited reply fields first. initialise must
 * run before any other call, because it builds the three attribute marshallers the other methods
 * use, and those fields stay null until then. The binary path writes and reads the superclass
 * fields, then the ANU id, the updated-flights array and the not-updated-flights array, in one
 * fixed order. The XML path writes one child element per non-null field and reads children back by
 * name through attributeFromXml, which passes names it does not own to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrUpdateFlightsInMeasure;
import selveria.cfmu.cua.domain.atfcm.NotUpdatedFlightInMeasure;
import selveria.cfmu.cua.domain.atfcm.UpdateFlightInMeasure;

/**
 * TypeMarshaller for DbrUpdateFlightsInMeasure objects
 */
public class DbrUpdateFlightsInMeasureMarshaller
        extends ReplyMarshaller {

    /**
     * Shared singleton. The constructor does not build the attribute marshallers, so initialise
     * must be called on this instance before it is used.
     */
    public static final DbrUpdateFlightsInMeasureMarshaller instance =
            new DbrUpdateFlightsInMeasureMarshaller(DbrUpdateFlightsInMeasure.class, false,
                    false);

    /** All XML attributes */
    public static enum Attributes {
        /**
         * These names are also the XML element names. timeStamp and error have no case in
         * attributeFromXml below, so the superclass reads them.
         */
        timeStamp, error, anuId, updatedFlights, notUpdatedFlights
    }

    /**
     * The attribute anuId
     */
    public AttributeMarshaller<Attributes> _anuId;

    /**
     * The attribute updatedFlights
     */
    public AttributeMarshaller<Attributes> _updatedFlights;

    /**
     * The attribute notUpdatedFlights
     */
    public AttributeMarshaller<Attributes> _notUpdatedFlights;

    /**
     * Constructor
     */
    protected DbrUpdateFlightsInMeasureMarshaller(Class<?> type, boolean isAbstract,
                                                  boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation method that has to be called prior to any usage.
     */
    @Override
    public void initialise() {
        // The superclass is initialised first so that its own attribute marshallers exist before
        // this class adds its three.
        super.initialise();
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each flight array reuses the element type marshaller from the matching singleton and
        // wraps it in an ArrayTypeMarshaller.
        _updatedFlights = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        UpdateFlightInMeasureMarshaller.instance.getTypeMarshaller()));
        _notUpdatedFlights = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(
                        NotUpdatedFlightInMeasureMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall an instance of DbrUpdateFlightsInMeasure.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields go on the stream before this class's three, and the protected
        // unmarshall reads them back in the same order. Reordering either side misaligns every
        // field read after the change.
        super.marshall(o, stream, context);

        // The cast throws ClassCastException if o is not a DbrUpdateFlightsInMeasure.
        DbrUpdateFlightsInMeasure value = DbrUpdateFlightsInMeasure.class.cast(o);
        _anuId.marshall(value.getAnuId(), stream, context);
        _updatedFlights.marshall(value.getUpdatedFlights(), stream, context);
        _notUpdatedFlights.marshall(value.getNotUpdatedFlights(), stream, context);
    }

    /**
     * Unmarshall an instance of DbrUpdateFlightsInMeasure.
     */
    @Override
    public DbrUpdateFlightsInMeasure unmarshall(BinaryUnmarshaller<?> stream,
                                                UnmarshallingContext context) {
        DbrUpdateFlightsInMeasure value = new DbrUpdateFlightsInMeasure();
        // Fills the new object through the protected overload, which first lets the superclass
        // read its fields into the same instance.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshall an instance of DbrUpdateFlightsInMeasure.
     */
    protected void unmarshall(DbrUpdateFlightsInMeasure value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        super.unmarshall(value, stream, context);
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        // The cast fails with ClassCastException if the array marshaller returns an array with a
        // different component type.
        value.setUpdatedFlights(
                (UpdateFlightInMeasure[]) _updatedFlights.unmarshall(stream, context));
        value.setNotUpdatedFlights(
                (NotUpdatedFlightInMeasure[]) _notUpdatedFlights.unmarshall(stream, context));
    }

    /**
     * Converts an instance of DbrUpdateFlightsInMeasure to XML.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
        DbrUpdateFlightsInMeasure value = DbrUpdateFlightsInMeasure.class.cast(o);

        // A null field produces no element, so on reading, fromXml leaves that field as the
        // no-argument constructor set it.
        if (value.getAnuId() != null) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }

        if (value.getUpdatedFlights() != null) {
            stream.startNode(Attributes.updatedFlights.name());
            _updatedFlights.toXml(value.getUpdatedFlights(), stream, context);
            stream.endNode();
        }

        if (value.getNotUpdatedFlights() != null) {
            stream.startNode(Attributes.notUpdatedFlights.name());
            _notUpdatedFlights.toXml(value.getNotUpdatedFlights(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Unmarshall an instance of DbrUpdateFlightsInMeasure from XML.
     */
    @Override
    public DbrUpdateFlightsInMeasure fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context) {
        // super.fromXml is not called here. Inherited fields are read child by child through
        // super.attributeFromXml instead.
        DbrUpdateFlightsInMeasure value = new DbrUpdateFlightsInMeasure();
        while (stream.hasMoreChildren()) {
            // moveDown enters each child before it is decoded, and moveUp returns to the parent so
            // that hasMoreChildren can test the next sibling.
            stream.moveDown();
            // The boolean result is ignored. An unknown child name raises IllegalArgumentException
            // and stops the whole read.
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an XML attribute
     */
    protected boolean attributeFromXml(DbrUpdateFlightsInMeasure value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not in Attributes. The
            // catch turns that into result false, so the name is then offered to the
            // superclass.
            attribute = Attributes.valueOf(stream.getNodeName());

            // For example, the node name timeStamp passes valueOf but matches no case, so result
            // stays false and the superclass reads it.
            switch (attribute) {
            case anuId:
                value.setAnuId((String) _anuId.fromXml(stream, context));
                result = true;
                break;

            case updatedFlights:
                value.setUpdatedFlights(
                        (UpdateFlightInMeasure[]) _updatedFlights.fromXml(stream, context));
                result = true;
                break;

            case notUpdatedFlights:
                value.setNotUpdatedFlights(
                        (NotUpdatedFlightInMeasure[]) _notUpdatedFlights.fromXml(stream, context));
                result = true;
                break;
            }

        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from decoding a
            // known field's content and is rethrown rather than swallowed.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached only when neither this class nor the superclass recognises the name, for example
        // a misspelt element such as anuID.
        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() + " in class DbrUpdateFlightsInMeasure");
        }

        return result;
    }
}
