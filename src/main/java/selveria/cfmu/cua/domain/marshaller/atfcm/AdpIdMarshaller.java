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
import selveria.cfmu.cua.domain.atfcm.AdpId;

/**
 * Marshalling operations for <i>AdpId</i> abstract class.
 */
public class AdpIdMarshaller extends ClassMarshaller {

    /**
     * Single instance allowed.
     */
    public static final AdpIdMarshaller instance = new AdpIdMarshaller(AdpId.class, true, false);

    /**
     * Protected constructor to be invoked by subclasses.
     * @param [in] type The class.
     * @param [in] isAbstract true if the class is abstract.
     * @param [in] isFinal true if the class is final.
     */
    protected AdpIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The flags go to ClassMarshaller unchanged; concrete subclasses pass isAbstract false.
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller attributes.
     */
    public void initialise() {
        // No attribute marshallers exist at this level; subclasses call this before creating their
        // own.
        super.initialise();

    }

    /**
     * Write the specified object to a binary stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Subclass marshall methods call this first, so the DOMTypeId flag and ordinal always lead
        // the binary form of every AdpId subtype.
        AdpId value = AdpId.class.cast(o);

        // Marshall a boolean value indicating the non-null state of the TypeId
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if (value.getDOMTypeId() != null) {
            // The ordinal goes on the stream, so reordering or inserting DOMTypeId constants
            // changes how stored binary data reads back. Ordinal 3 is written as true then 3; null
            // is written as false alone.
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }

    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The instance is registered as abstract; concrete subclasses create the object and fill
        // the base part through the protected overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] value The object to read the stream into.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     */
    protected void unmarshall(AdpId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Read a boolean value indicating the non-null state of the TypeId
    	if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            // The int read indexes values() directly, so a value outside the enum's range raises
            // ArrayIndexOutOfBoundsException. A false flag leaves DOMTypeId untouched.
            value.setDOMTypeId(AdpId.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }

    }

    /**
     * Write the specified object into an XML stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    }

    /**
     * Read the specified object from an XML stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Look within the node name of an XML stream for an attribute name that
     * that should be used to populate the specified object. If the candidate
     * attribute is found the value is unmarshalled and copied into the
     * attribute of the class.
     * @param [in] value The object to populate from the XML stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     */
    protected boolean attributeFromXml(AdpId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	// No attribute is known here, so result stays false and every call throws below. DOMTypeId
    	// never travels through XML, just as toXml writes nothing for it.
    	boolean result = false;


        // Report a failure if we did not find this attribute
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpId");
        return result;
    }
}
