/*
 * Converts DbqModAdData objects to and from a binary stream and XML, adding dayOfTraffic, adId,
 * baselineId and tacticalAdData to the fields QueryMarshaller handles. The attribute marshallers
 * used by every method are built in initialise(), so that method must run on the shared instance
 * first. Binary marshall and unmarshall handle the superclass part first, then the four fields in
 * one matching order. toXml emits a child element only for non-null fields. fromXml sends every
 * child element to attributeFromXml, which resolves the name against Attributes and falls back to
 * the superclass when the name is not there.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReply;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshaller class for the DbqModAdData domain class
 */
public class DbqModAdDataMarshaller extends QueryMarshaller {
    /**
     * Singleton instance for the DbqModAdDataMarshaller case
     */
    public static final DbqModAdDataMarshaller instance = new DbqModAdDataMarshaller(DbqModAdData.class, false, false);

    /**
     * Attribute enumerated type for the DbqModAdData case.
     * The value of each element from this enum is the corresponding attribute name.
     */
    public static enum Attributes {
        /**
         * Constant names are used verbatim as XML element names in both directions, through name()
         * and Enum.valueOf, so renaming one changes the XML format and matching is case-sensitive.
         */
        dayOfTraffic,
        adId,
        baselineId,
        tacticalAdData;
    }

    /**
     * Protected constructor
     */
    protected DbqModAdDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Forwards the handled class and flags to QueryMarshaller; the attribute marshallers are
        // created in initialise(), not here.
        super((type), isAbstract, isFinal);

    }

    /**
     * @{inheritDoc}
     */
    public void initialise() {
        // Initialise superclass
        super.initialise();

        // Create each attribute marshaller
        _dayOfTraffic =  new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // adId is a plain String and uses the shared StringTypeMarshaller.
        _adId =  new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _baselineId =  new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // tacticalAdData holds an AdDataReply[], so the element type marshaller is wrapped in an
        // ArrayTypeMarshaller.
        _tacticalAdData =  new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AdDataReplyMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * @{inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Marshall superclass
        super.marshall(o, stream, context);

        // Throws ClassCastException for any object that is not a DbqModAdData, after the
        // superclass part has already been written.
        final DbqModAdData value = DbqModAdData.class.cast(o);

        // The write order must match the read order in unmarshall(value, ...), or each field is
        // decoded from the bytes of its neighbour.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _adId.marshall(value.getAdId(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _tacticalAdData.marshall(value.getTacticalAdData(), stream, context);
    }

    /**
     * @{inheritDoc}
     */
    public DbqModAdData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // First create the object, then unmarshall into it
        DbqModAdData value = new DbqModAdData();
        // Uses the protected overload so the superclass fields and these fields land in the same
        // new object.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     */
    protected void unmarshall(DbqModAdData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall superclass
        super.unmarshall(value, stream, context);

        // Reads in the same order marshall wrote: the superclass part, then dayOfTraffic, adId,
        // baselineId, tacticalAdData. Each cast assumes the attribute marshaller returns the type
        // chosen in initialise().
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setAdId((String) _adId.unmarshall(stream, context));
        value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
        value.setTacticalAdData((AdDataReply[]) (AdDataReply[]) _tacticalAdData.unmarshall(stream, context));
    }

    /**
     * @{inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Marshall superclass
        super.toXml(o, stream, context);

        final DbqModAdData value = DbqModAdData.class.cast(o);

        // A null field writes no element, so fromXml leaves that field as the no-argument
        // constructor set it. An empty tacticalAdData array is not null and still gets an element.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getAdId() != null) {
            stream.startNode(Attributes.adId.name());
            _adId.toXml(value.getAdId(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if (value.getTacticalAdData() != null) {
            // Each startNode must be closed by endNode after the attribute marshaller writes the
            // content, or later siblings would nest inside this element.
            stream.startNode(Attributes.tacticalAdData.name());
            _tacticalAdData.toXml(value.getTacticalAdData(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @{inheritDoc}
     */
    public DbqModAdData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // super.fromXml is not called; superclass fields are read through the fallback in
        // attributeFromXml as each element comes up.
        final DbqModAdData value = new DbqModAdData();

        // moveDown and moveUp must pair up around each child so the next hasMoreChildren check is
        // made on the parent. The first unknown child aborts the loop with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an attribute from XML
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     *
     * @return true if the attribute was actually unmarshalled
     */
    protected boolean attributeFromXml(DbqModAdData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unrecognised name, Enum.valueOf throws IllegalArgumentException while
            // attribute is still null. Example: "adId" matches and sets result, whereas "foo"
            // leaves result false so the superclass is tried.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

            switch (attribute) {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case adId:
                    value.setAdId((String) _adId.fromXml(stream, context));
                    result = true;
                    break;
                case baselineId:
                    value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
                    result = true;
                    break;
                case tacticalAdData:
                    value.setTacticalAdData((AdDataReply[]) (AdDataReply[]) _tacticalAdData.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) { 
            // A non-null attribute means the name matched and the content itself failed to decode,
            // so the exception is passed on instead of being swallowed.
            if (attribute != null) {
                throw e;
            }
        }

        // Unmarshall from super class
        if (!result) {
            // Gives QueryMarshaller the chance to handle element names that are not in Attributes.
            result = super.attributeFromXml(value, stream, context);
        }

        // If no level recognises the element, reading fails here rather than silently dropping
        // unknown data.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModAdData");
        }

        return result;
    }

    /**
     * Marshaller attribute definitions, initialised during initialise()
     */
    
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    /**
     * These fields are null until initialise() runs; marshall and unmarshall use all four
     * unconditionally and would throw NullPointerException before then.
     */
    public AttributeMarshaller<Attributes> _adId;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _tacticalAdData;
}
