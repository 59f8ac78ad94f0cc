package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountDemand;

/**
 * Class marshaller for CountDemand.
 *
 */
public class CountDemandMarshaller extends ClassMarshaller {
    /**
     * Shared instance of the class marshaller.
     */
    static public final CountDemandMarshaller instance = new CountDemandMarshaller(CountDemand.class, true, false);

    /**
     * Protected constructor.
     *
     * @param type       marshalled class
     * @param isAbstract false if objects of this class can be instantiated
     * @param isFinal    false if sub-classes can be inherited
     */
    protected CountDemandMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The shared instance is created with isAbstract set to true. Reading must go through a
        // subclass marshaller that supplies a concrete object.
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
        CountDemand value = CountDemand.class.cast(o);
        // A presence flag comes first so that a null DOMTypeId can be encoded. The enum is stored
        // by ordinal, which ties stored data to the declaration order of DOMTypeId: reordering or
        // inserting constants changes what existing data decodes to.
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param stream  stream to read from
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CountDemand unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // There is no concrete CountDemand to create here, so subclasses override this method and
        // call the protected overload instead.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshall an object from a stream of bytes.
     *
     * @param value   object to initialise
     * @param stream  stream to read from
     * @param context context information, non null
     */
    protected void unmarshall(CountDemand value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            // An ordinal outside the range of DOMTypeId.values() raises
            // ArrayIndexOutOfBoundsException. When the flag is false the setter is not called at
            // all.
            value.setDOMTypeId(CountDemand.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
    }

    /**
     * Create XML information to represent the object.
     *
     * @param o       object to represent in XML
     * @param stream  stream to represent it
     * @param context context information, non null
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    }

    /**
     * Create an object from XML information.
     *
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return unmarshalled object
     */
    public CountDemand fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // This marshaller cannot build an object from XML itself. Subclasses supply the instance
        // and loop over the child nodes.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Process an XML attribute.
     *
     * @param value   current value under construction
     * @param stream  stream holding the XML information to translate
     * @param context context information, non null
     * @return true if the attribute has been processed.
     */
    protected boolean attributeFromXml(CountDemand value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // CountDemand has no XML attributes, so any node name reaching this method is rejected.
        boolean result = false;
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountDemand");
        return result;
    }

}
