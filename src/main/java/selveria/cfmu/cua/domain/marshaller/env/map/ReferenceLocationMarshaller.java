package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.RLCategory;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.ReferenceLocation;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RLCategoryMarshaller;

/**
 * Marshaller class for {@link selveria.cfmu.cua.domain.env.map.ReferenceLocation ReferenceLocation} Iem base type
 */
public class ReferenceLocationMarshaller extends TemporalObjectMarshaller {

    /**
     * Singleton instance of ReferenceLocationMarshaller
     */
    public static final ReferenceLocationMarshaller instance = new ReferenceLocationMarshaller(ReferenceLocation.class, false, false);

    /**
     * XML Attribute list for ReferenceLocation
     */
    public enum Attributes {
        /**
         * instance unique identifier
         */
        uid,
        /**
         * business identifier
         */
        bid,
        /**
         * validity period
         */
        validityPeriod,
        /**
         * element
         */
        element,
        /**
         * altitudeRange
         */
        altitudeRange,
        /**
         * category
         */
        category
    }

    /**
     * AttributeMarshaller instance for ReferenceLocation.element attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _element;

    /**
     * AttributeMarshaller instance for ReferenceLocation.altitudeRange attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _altitudeRange;

    /**
     * AttributeMarshaller instance for ReferenceLocation.category attribute.
     * This field is only set once initialise() has been called
     */
    public AttributeMarshaller<Attributes> _category;

    /**
     * Constructor
     *
     * @param type ReferenceLocation class
     * @param isAbstract Flag to specify whether this class is abstract
     * @param isFinal Flag to specify whether this class is final
     */
    protected ReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise ReferenceLocation Marshaller
     */
    @Override
    public void initialise() {
        // The superclass must initialise its attribute marshallers first. The three fields below
        // stay null until this method runs, so marshalling or unmarshalling before initialise()
        // ends in a NullPointerException.
        super.initialise();
        _element = new AttributeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller());
        _altitudeRange = new AttributeMarshaller(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _category = new AttributeMarshaller(new EnumTypeMarshaller(RLCategoryMarshaller.instance));
    }

    /**
     * Marshall method for ReferenceLocation
     *
     * @param o the object to marshall
     * @param stream Binary marshaller stream
     * @param context marshalling context for this marshalling operation
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary layout is the inherited fields first, then element, altitudeRange and
        // category in that order. The protected unmarshall reads in exactly this sequence, so
        // reordering either side misaligns every later field in the stream.
        super.marshall(o, stream, context);

        // This throws ClassCastException if o is not a ReferenceLocation or a subclass of it.
        final ReferenceLocation value = ReferenceLocation.class.cast(o);

        _element.marshall(value.getElement(), stream, context);
        _altitudeRange.marshall(value.getAltitudeRange(), stream, context);
        _category.marshall(value.getCategory(), stream, context);

    }

    /**
     * Unmarshall method for ReferenceLocation
     *
     * @param stream Binary Unmarshaller stream
     * @param context marshalling context for this marshalling operation
     * @return unmarshalled ReferenceLocation
     */
    @Override
    public ReferenceLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The instance is created here and filled by the protected overload, so a subclass
        // marshaller can fill its own instance with the same field reads.
        ReferenceLocation value = new ReferenceLocation();

        unmarshall(value, stream, context);

        return value;
    }


    /** PROTECTED METHODS */

    /**
     * Unmarshall method for ReferenceLocation
     *
     * @param value ReferenceLocation instance to unmarshall
     * @param stream Binary Unmarshaller stream
     * @param context marshalling context for this marshalling operation
     */
    protected void unmarshall(ReferenceLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // These reads must mirror marshall: superclass fields, then element, altitudeRange and
        // category.
        super.unmarshall(value, stream, context);

        value.setElement((EnvObjectRef) _element.unmarshall(stream, context));
        value.setAltitudeRange((AltitudeRange) _altitudeRange.unmarshall(stream, context));
        value.setCategory((RLCategory) _category.unmarshall(stream, context));

    }


    /**
     * Xml marshall method for ReferenceLocation
     *
     * @param o the object to marshall
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        final ReferenceLocation value = ReferenceLocation.class.cast(o);

        // A null attribute produces no node at all. On reading, that attribute is never set, so it
        // keeps whatever a new ReferenceLocation holds.
        if (value.getElement() != null) {
            stream.startNode(Attributes.element.name());
            _element.toXml(value.getElement(), stream, context);
            stream.endNode();
        }
        if (value.getAltitudeRange() != null) {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(value.getAltitudeRange(), stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Xml unmarshall method for ReferenceLocation.
     *
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     * @return unmarshalled ReferenceLocation
     */
    @Override
    public ReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocation value = new ReferenceLocation();
        // Children are dispatched by node name, so their order in the XML does not matter. A
        // repeated child overwrites the value set by the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Xml unmarshall method for ReferenceLocation.
     *
     * @param value ReferenceLocation instance to unmarshall
     * @param stream Xml marshaller stream
     * @param context marshalling context for this marshalling operation
     * @return true if attribute was recognized; an IllegalArgumentException is thrown otherwise.
     */
    protected boolean attributeFromXml(ReferenceLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes; it is caught
            // below and the node is offered to the superclass. uid, bid and validityPeriod are in
            // the enum but reach the default branch, so they also go to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case element:
                    value.setElement((EnvObjectRef) _element.fromXml(stream, context));
                    result = true;
                    break;
                case altitudeRange:
                    value.setAltitudeRange((AltitudeRange) _altitudeRange.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((RLCategory) _category.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Not one of this class's attributes, let the superclass deal with it.
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // A name that neither this class nor the superclass recognises aborts the whole fromXml
        // call.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocation");
        }

        return result;
    }


}
