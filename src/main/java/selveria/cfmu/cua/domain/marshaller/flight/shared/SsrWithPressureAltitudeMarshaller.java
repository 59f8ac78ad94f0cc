package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EquipmentStatus;
import selveria.cfmu.cua.domain.flight.shared.SsrWithPressureAltitude;

/**
 * Class providing marshalling and unmarshalling capabilities for value class of type
 * selveria.cfmu.cua.domain.flight.shared.SsrWithPressureAltitude
 * This class provides marshalling capabilities in binary and xml format for value instances of
 * {@link selveria.cfmu.cua.domain.flight.shared.SsrWithPressureAltitude} class.
 * It also provides unmarshalling capabilities from binary and xml representation to a
 * {@link selveria.cfmu.cua.domain.flight.shared.SsrWithPressureAltitude} instance.
 */
public class SsrWithPressureAltitudeMarshaller extends ClassMarshaller {

    /**
     * Singleton instance of the binary marshaller
     */
    final public static SsrWithPressureAltitudeMarshaller instance =
            new SsrWithPressureAltitudeMarshaller(SsrWithPressureAltitude.class,
                    false, false);

    /**
     * Names of the marshalled attributes.
     */
    public static enum Attributes {ssrModeSIdPaltAdsB, ssrModeSIdPaltEnh,
            /**
             * These constant names double as XML element names through name() in toXml and are
             * matched through valueOf in attributeFromXml, so renaming a constant changes the XML
             * format and stops older documents from reading.
             */
            ssrModeSIdPaltAdsBEnh, ssrModeSIdPalt, ssrModeSAlt};

    /**
     * These fields stay null until initialise() runs, so marshalling or unmarshalling before then
     * fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _ssrModeSIdPaltAdsB;
    public AttributeMarshaller<Attributes> _ssrModeSIdPaltEnh;
    public AttributeMarshaller<Attributes> _ssrModeSIdPaltAdsBEnh;
    public AttributeMarshaller<Attributes> _ssrModeSIdPalt;
    public AttributeMarshaller<Attributes> _ssrModeSAlt;

    /**
     * Constructor
     *
     * @param valueClass the class of the value
     * @param isAbstract Whether the class is abstract or not
     * @param isFinal    Whether the class is final or not
     */
    protected SsrWithPressureAltitudeMarshaller(Class<?> valueClass, boolean isAbstract, boolean isFinal) {
        super(valueClass, isAbstract, isFinal);
    }

    /**
     * Each attribute gets its own EnumTypeMarshaller, and all five wrap the single shared
     * EquipmentStatusMarshaller instance.
     */
    public void initialise() {
        super.initialise();

        /** Initialise attribute marshallers */
        _ssrModeSIdPaltAdsB = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _ssrModeSIdPaltEnh = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _ssrModeSIdPaltAdsBEnh = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _ssrModeSIdPalt = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));
        _ssrModeSAlt = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EquipmentStatus>(
                EquipmentStatusMarshaller.instance));

    }

    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a binary marshaller
     * @param context a marshalling context
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A non-matching object fails the cast with ClassCastException; a null object passes the
        // cast and then fails on the first getter.
        SsrWithPressureAltitude value = SsrWithPressureAltitude.class.cast(object);
        /** Marshall the attributes */
        _ssrModeSIdPaltAdsB.marshall(value.getSsrModeSIdPaltAdsB(), stream, context);
        // The binary form carries no attribute names, only values in sequence, so this order must
        // match the read order in unmarshall exactly.
        _ssrModeSIdPaltEnh.marshall(value.getSsrModeSIdPaltEnh(), stream, context);
        _ssrModeSIdPaltAdsBEnh.marshall(value.getSsrModeSIdPaltAdsBEnh(), stream, context);
        _ssrModeSIdPalt.marshall(value.getSsrModeSIdPalt(), stream, context);
        _ssrModeSAlt.marshall(value.getSsrModeSAlt(), stream, context);
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a binary unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public SsrWithPressureAltitude unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the instance here and filling it in the protected overload lets a subclass fill
        // the same instance with its own fields.
        SsrWithPressureAltitude value = new SsrWithPressureAltitude();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Perform unmarshalling from stream for specific fields associated to this marshaller
     *
     * @param value   a value object instance to unmarshall (attribute values are set one by one on that instance)
     * @param stream  a binary unmarshaller
     * @param context the current unmarshalling context
     */
    protected void unmarshall(SsrWithPressureAltitude value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        /** Un-marshall the attributes. */
        value.setSsrModeSIdPaltAdsB(_ssrModeSIdPaltAdsB.unmarshall(stream, context));
        // Reads in the same order as marshall writes; swapping two lines would put each value into
        // the wrong field.
        value.setSsrModeSIdPaltEnh(_ssrModeSIdPaltEnh.unmarshall(stream, context));
        value.setSsrModeSIdPaltAdsBEnh(_ssrModeSIdPaltAdsBEnh.unmarshall(stream, context));
        value.setSsrModeSIdPalt(_ssrModeSIdPalt.unmarshall(stream, context));
        value.setSsrModeSAlt(_ssrModeSAlt.unmarshall(stream, context));
    }


    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a xml marshaller
     * @param context a marshalling context
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        SsrWithPressureAltitude value = SsrWithPressureAltitude.class.cast(object);
        // Marshall the attributes
        if (value.getSsrModeSIdPaltAdsB() != null) {
            stream.startNode(Attributes.ssrModeSIdPaltAdsB.name());
            _ssrModeSIdPaltAdsB.toXml(value.getSsrModeSIdPaltAdsB(), stream, context);
            stream.endNode();
        }
        // A null attribute is left out of the XML entirely; on reading, its setter is never
        // called, so the field keeps whatever the constructor gave it.
        if (value.getSsrModeSIdPaltEnh() != null) {
            stream.startNode(Attributes.ssrModeSIdPaltEnh.name());
            _ssrModeSIdPaltEnh.toXml(value.getSsrModeSIdPaltEnh(), stream, context);
            stream.endNode();
        }
        if (value.getSsrModeSIdPaltAdsBEnh() != null) {
            stream.startNode(Attributes.ssrModeSIdPaltAdsBEnh.name());
            _ssrModeSIdPaltAdsBEnh.toXml(value.getSsrModeSIdPaltAdsBEnh(), stream, context);
            stream.endNode();
        }
        if (value.getSsrModeSIdPalt() != null) {
            stream.startNode(Attributes.ssrModeSIdPalt.name());
            _ssrModeSIdPalt.toXml(value.getSsrModeSIdPalt(), stream, context);
            stream.endNode();
        }
        if (value.getSsrModeSAlt() != null) {
            stream.startNode(Attributes.ssrModeSAlt.name());
            _ssrModeSAlt.toXml(value.getSsrModeSAlt(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a xml unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public SsrWithPressureAltitude fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SsrWithPressureAltitude value = new SsrWithPressureAltitude();
        // Child elements may come in any order, and a repeated element overwrites the value set by
        // the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Perform unmarshalling from stream for specific fields associated to this marshaller
     *
     * @param value   a value object instance to unmarshall (attribute values are set one by one on that instance)
     * @param stream  a xml unmarshaller
     * @param context the current unmarshalling context
     */
    protected boolean attributeFromXml(SsrWithPressureAltitude value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        /* Unmarshall the attributes */
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException, which is
            // caught below so that the error names the node and the class.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case ssrModeSIdPaltAdsB:
                    value.setSsrModeSIdPaltAdsB(_ssrModeSIdPaltAdsB.fromXml(stream, context));
                    result = true;
                    break;
                case ssrModeSIdPaltEnh:
                    value.setSsrModeSIdPaltEnh(_ssrModeSIdPaltEnh.fromXml(stream, context));
                    result = true;
                    break;
                case ssrModeSIdPaltAdsBEnh:
                    value.setSsrModeSIdPaltAdsBEnh(_ssrModeSIdPaltAdsBEnh.fromXml(stream, context));
                    result = true;
                    break;
                case ssrModeSIdPalt:
                    value.setSsrModeSIdPalt(_ssrModeSIdPalt.fromXml(stream, context));
                    result = true;
                    break;
                case ssrModeSAlt:
                    value.setSsrModeSAlt(_ssrModeSAlt.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                    "SsrWithPressureAltitude");
        }
        // Always true at this point, because every false result has already thrown.
        return result;
    }

}
