package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdpIdDailyReg;
import selveria.cfmu.cua.domain.atfcm.RegulationFilter;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshalling operations for <i>AdpIdDailyReg</i> class.
 */
public class AdpIdDailyRegMarshaller extends AdpIdRegMarshaller {

    /**
     * Single instance allowed.
     */
    public static final AdpIdDailyRegMarshaller instance = new AdpIdDailyRegMarshaller(AdpIdDailyReg.class, false, false);

    /**
     * Protected constructor to be invoked by subclasses.
     * @param [in] type The class.
     * @param [in] isAbstract true if the class is abstract.
     * @param [in] isFinal true if the class is final.
     */
    protected AdpIdDailyRegMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Flags are passed through so a further subclass can mark itself abstract or final.
        super(type, isAbstract, isFinal);
    }

    /**
     * @par Marshallable attributes
     */
    public enum Attributes {
        /**
         * These names are also the XML element names, via name() when writing and valueOf when
         * reading, so renaming one changes the XML format.
         */
        date,
        regulationFilter
    }

   /**
    * @par Generic unmarshallable attributes
    */
   public AttributeMarshaller<Attributes> _date;
   public AttributeMarshaller<Attributes> _regulationFilter;

    /**
     * Initialise the marshaller attributes.
     */
    public void initialise() {
        super.initialise();
        // Both fields are null until initialise runs; the superclass is initialised first so its
        // own attribute marshallers exist too.
        _date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // The filter is an enum, so it goes through an EnumTypeMarshaller built on
        // RegulationFilterMarshaller.
        _regulationFilter = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationFilterMarshaller.instance));
    }

    /**
     * Write the specified object to a binary stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Whatever AdpIdRegMarshaller writes comes first; this class's fields follow.
        super.marshall(o, stream, context);
        AdpIdDailyReg value = AdpIdDailyReg.class.cast(o);

        // Field names are not written, so date then regulationFilter must match the read order in
        // unmarshall.
        _date.marshall(value.getDate(), stream, context);
        _regulationFilter.marshall(value.getRegulationFilter(), stream, context);
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDailyReg unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdpIdDailyReg value = new AdpIdDailyReg();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] value The object to read the stream into.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     */
    protected void unmarshall(AdpIdDailyReg value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The superclass part is read first, matching the order marshall wrote it.
        super.unmarshall(value, stream, context);
        value.setDate((Date)_date.unmarshall(stream, context));
        value.setRegulationFilter((RegulationFilter)_regulationFilter.unmarshall(stream, context));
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
        AdpIdDailyReg value = AdpIdDailyReg.class.cast(o);

        // Null fields write no element, and fromXml then leaves them as a new AdpIdDailyReg holds
        // them.
        if (value.getDate() != null) {
            stream.startNode(Attributes.date.name());
            _date.toXml(value.getDate(), stream, context);
            stream.endNode();
        }
        if (value.getRegulationFilter() != null) {
            stream.startNode(Attributes.regulationFilter.name());
            _regulationFilter.toXml(value.getRegulationFilter(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Read the specified object from an XML stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDailyReg fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpIdDailyReg value = new AdpIdDailyReg();
        // Each child element names one attribute; moveDown and moveUp step into and out of it for
        // each pass.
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
    protected boolean attributeFromXml(AdpIdDailyReg value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes; the catch
            // below hands that name to AdpIdRegMarshaller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case date : {
                    value.setDate((Date)_date.fromXml(stream, context));
                    result = true;
                    break;
                }
                case regulationFilter : {
                    value.setRegulationFilter((RegulationFilter)_regulationFilter.fromXml(stream, context));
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
        // A name that neither this class nor its superclass matches is reported by the exception
        // below.
        if (!result) result = super.attributeFromXml(value, stream, context);

        // Report a failure if we did not find this attribute
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdDailyReg");
        return result;
    }
}
