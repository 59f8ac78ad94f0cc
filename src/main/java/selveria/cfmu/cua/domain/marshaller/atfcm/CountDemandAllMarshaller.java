package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountDemandAll;

/**
 * Class marshaller for CountDemandAll.
 *
 */
public class CountDemandAllMarshaller extends CountDemandMarshaller {
    /**
     * Shared instance of the class marshaller.
     */
    static public final CountDemandAllMarshaller instance = new CountDemandAllMarshaller(CountDemandAll.class, false, false);

    /**
     * Protected constructor.
     *
     * @param type       marshalled class
     * @param isAbstract false if objects of this class can be instantiated
     * @param isFinal    false if sub-classes can be inherited
     */
    protected CountDemandAllMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // CountDemandAll adds no attributes of its own, so all real work is delegated to
        // CountDemandMarshaller.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the class marshaller.
     */
    public void initialise() {
        super.initialise();
    }

    /**
     * Marshall an object.
     *
     * @param o       object to marshall, non null
     * @param stream  stream to write the bytes to.
     * @param context context information, non null
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // No extra fields are written, so the binary form is exactly the base form: a presence
        // flag followed by the optional DOMTypeId ordinal.
        super.marshall(o, stream, context);
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param stream  stream to read from
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CountDemandAll unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A concrete instance has to be created here because the base unmarshall(stream, context)
        // always throws.
        CountDemandAll value = new CountDemandAll();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param value   object to initialise
     * @param stream  stream to read from
     * @param context context information, non null
     */
    protected void unmarshall(CountDemandAll value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * Create XML information to represent the object.
     *
     * @param o       object to represent in XML
     * @param stream  stream to represent it
     * @param context context information, non null
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The base toXml writes nothing, so DOMTypeId does not appear in XML and is lost on an XML
        // round trip.
        super.toXml(o, stream, context);
    }

    /**
     * Create an object from XML information.
     *
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CountDemandAll fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CountDemandAll value = new CountDemandAll();
        // Every child node goes to the base attributeFromXml, which always throws. Only an element
        // with no children therefore yields an object.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Process an XML attribute.
     *
     * @param value   current value under construction
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return true if the attribute has been processed.
     */
    protected boolean attributeFromXml(CountDemandAll value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is always false at this point, so the base check always runs.
        if (!result) result = super.attributeFromXml(value, stream, context);
        // This is reached only if the base returned false, which the shown base never does because
        // it throws first.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountDemandAll");
        return result;
    }

}
