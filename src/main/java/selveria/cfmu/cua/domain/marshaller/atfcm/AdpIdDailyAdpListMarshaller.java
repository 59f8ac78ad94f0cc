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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdpIdDailyAdpList;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshalling operations for <i>AdpIdDailyAdpList</i> class.
 */
public class AdpIdDailyAdpListMarshaller extends AdpIdAdpListMarshaller {

    /**
     * Single instance allowed.
     */
    public static final AdpIdDailyAdpListMarshaller instance = new AdpIdDailyAdpListMarshaller(AdpIdDailyAdpList.class, false, false);

    /**
     * Protected constructor to be invoked by subclasses.
     * @param [in] type The class.
     * @param [in] isAbstract true if the class is abstract.
     * @param [in] isFinal true if the class is final.
     */
    protected AdpIdDailyAdpListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Passing the flags through lets a further subclass mark itself abstract or final.
        super(type, isAbstract, isFinal);
    }

    /**
     * @par Marshallable attributes
     */
    public enum Attributes {
        /**
         * Constant names double as XML element names, through name() in toXml and valueOf in
         * attributeFromXml, so renaming one changes the XML format.
         */
        plan,
        planStatus,
        frozenDate
    }

   /**
    * @par Generic unmarshallable attributes
    */
   public AttributeMarshaller<Attributes> _plan;
   public AttributeMarshaller<Attributes> _planStatus;
   public AttributeMarshaller<Attributes> _frozenDate;

    /**
     * Initialise the marshaller attributes.
     */
    public void initialise() {
        super.initialise();
        // These fields stay null until initialise runs, so marshalling and XML calls need it done
        // first. The superclass is initialised before them.
        _plan = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _planStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _frozenDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Write the specified object to a binary stream.
     * @param [in] o The object to write.
     * @param [in] stream The stream to write the object into.
     * @param [in] context The marshalling context.
     */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The inherited DOMTypeId part is written before the fields of this class.
        super.marshall(o, stream, context);
        AdpIdDailyAdpList value = AdpIdDailyAdpList.class.cast(o);

        // The binary form carries no field names, so this plan, planStatus, frozenDate order must
        // match the reads in unmarshall.
        _plan.marshall(value.getPlan(), stream, context);
        _planStatus.marshall(value.getPlanStatus(), stream, context);
        _frozenDate.marshall(value.getFrozenDate(), stream, context);
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDailyAdpList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdpIdDailyAdpList value = new AdpIdDailyAdpList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Read the specified object from a binary stream.
     * @param [in] value The object to read the stream into.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     */
    protected void unmarshall(AdpIdDailyAdpList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads mirror marshall: base part first, then plan, planStatus and frozenDate in that
        // order.
        super.unmarshall(value, stream, context);
        value.setPlan((Date)_plan.unmarshall(stream, context));
        value.setPlanStatus((StatusYesNo)_planStatus.unmarshall(stream, context));
        value.setFrozenDate((DateTime)_frozenDate.unmarshall(stream, context));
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
        AdpIdDailyAdpList value = AdpIdDailyAdpList.class.cast(o);

        // A null field writes no element, and fromXml then leaves that field as a new
        // AdpIdDailyAdpList holds it.
        if (value.getPlan() != null) {
            stream.startNode(Attributes.plan.name());
            _plan.toXml(value.getPlan(), stream, context);
            stream.endNode();
        }
        if (value.getPlanStatus() != null) {
            stream.startNode(Attributes.planStatus.name());
            _planStatus.toXml(value.getPlanStatus(), stream, context);
            stream.endNode();
        }
        if (value.getFrozenDate() != null) {
            stream.startNode(Attributes.frozenDate.name());
            _frozenDate.toXml(value.getFrozenDate(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Read the specified object from an XML stream.
     * @param [in] stream The stream to read.
     * @param [in] context The unmarshalling context.
     * @returns The object read from the stream.
     */
    public AdpIdDailyAdpList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdpIdDailyAdpList value = new AdpIdDailyAdpList();
        // Each child element names one attribute; an unmatched name ends in
        // IllegalArgumentException and stops the read.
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
    protected boolean attributeFromXml(AdpIdDailyAdpList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes; the catch
            // below turns that into a fallback to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case plan : {
                    value.setPlan((Date)_plan.fromXml(stream, context));
                    result = true;
                    break;
                }
                case planStatus : {
                    value.setPlanStatus((StatusYesNo)_planStatus.fromXml(stream, context));
                    result = true;
                    break;
                }
                case frozenDate : {
                    value.setFrozenDate((DateTime)_frozenDate.fromXml(stream, context));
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
        // The superclass knows no attributes and throws for any name that reaches it.
        if (!result) result = super.attributeFromXml(value, stream, context);

        // Report a failure if we did not find this attribute
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AdpIdDailyAdpList");
        return result;
    }
}
