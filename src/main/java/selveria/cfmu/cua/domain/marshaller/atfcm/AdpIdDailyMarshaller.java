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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdpIdDaily;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshalling operations for <i>AdpIdDaily</i> class.
 */
public class AdpIdDailyMarshaller extends AdpIdMarshaller {

    /**
     * Single instance allowed.
     */
    public static final AdpIdDailyMarshaller instance = new AdpIdDailyMarshaller(AdpIdDaily.class, false, false);

    /**
     * Protected constructor to be invoked by subclasses.
     * @param [in] type The class.
     * @param [in] isAbstract true if the class is abstract.
     * @param [in] isFinal true if the class is final.
     */
    protected AdpIdDailyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Flags are passed through so a further subclass can mark itself abstract or final.
        super(type, isAbstract, isFinal);
    }

    /**
     * @par Marshallable attributes
     */
    public enum Attributes {
        /**
         * The constant name is also the XML element name, used by both toXml and attributeFromXml.
         */
        plan
    }

   /**
    * @par Generic unmarshallable attributes
    */
   public AttributeMarshaller<Attributes> _plan;

    /**
     * Initialise the marshaller attributes.
     */
    public void initialise() {
        super.initialise();
        // _plan is null until this runs, so marshall and the XML methods need initialise called
        // first.
        _plan = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Write the specified object to a binary stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The DOMTypeId flag and ordinal from AdpIdMarshaller precede plan on the stream.
        super.marshall(o, stream, context);
        AdpIdDaily value = AdpIdDaily.class.cast(o);

        // Field names are not written, so unmarshall must read plan at this same position.
        _plan.marshall(value.getPlan(), stream, context);
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDaily unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdpIdDaily value = new AdpIdDaily();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] value The object to read the stream into.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     */
    protected void unmarshall(AdpIdDaily value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The base part is read first because marshall wrote it first.
        super.unmarshall(value, stream, context);
        value.setPlan((Date)_plan.unmarshall(stream, context));
    }

    /**
     * Write the specified object into an XML stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdpIdDaily value = AdpIdDaily.class.cast(o);

        // A null plan writes no element, and fromXml then leaves plan as a new AdpIdDaily holds
        // it.
        if (value.getPlan() != null) {
            stream.startNode(Attributes.plan.name());
            _plan.toXml(value.getPlan(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Read the specified object from an XML stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDaily fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpIdDaily value = new AdpIdDaily();
        // Each child element is one attribute; an unknown name raises IllegalArgumentException and
        // stops the read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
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
    protected boolean attributeFromXml(AdpIdDaily value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside Attributes makes valueOf throw IllegalArgumentException, which the
            // catch below turns into a superclass lookup.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case plan : {
                    value.setPlan((Date)_plan.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // AdpIdMarshaller knows no attributes and throws for any name reaching it.
        if (!result) result = super.attributeFromXml(value, stream, context);

        // Report a failure if we did not find this attribute
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdDaily");
        return result;
    }
}
