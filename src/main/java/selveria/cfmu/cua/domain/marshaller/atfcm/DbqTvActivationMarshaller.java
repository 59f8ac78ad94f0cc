/*
 * Converts DbqTvActivation query objects between binary and XML forms, adding a day-of-traffic
 * date and an array of string ids to the fields QueryMarshaller handles. Binary writing and
 * reading both start with the superclass and then take dayOfTraffic before tvids, an order both
 * sides must keep. The attribute marshallers are null until initialise() runs. XML reading
 * dispatches each child element by name and hands unknown names to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqTvActivationMarshaller extends QueryMarshaller {

    /**
     * Shared instance used by callers; its attribute fields stay null until initialise() is
     * invoked on it.
     */
    public static final DbqTvActivationMarshaller instance = new DbqTvActivationMarshaller(selveria.cfmu.cua.domain.atfcm.DbqTvActivation.class, false, false);

    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _tvids;

    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * matches them with valueOf.
     */
    public static enum Attributes {
        dayOfTraffic,
        tvids,
    }

    protected DbqTvActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass sets up its own attribute marshallers before these two are added.
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller(DateMarshaller.instance.getTypeMarshaller());
        // tvids is a String array, so its marshaller wraps the string marshaller in an
        // ArrayTypeMarshaller, and unmarshall casts the result back to String[].
        _tvids = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Superclass fields are written first, and unmarshall reads them first as well.
        super.marshall(o, stream, context);
        DbqTvActivation value = DbqTvActivation.class.cast(o);

        // unmarshall reads dayOfTraffic and then tvids, so this order must not change on one side
        // alone.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _tvids.marshall(value.getTvids(), stream, context);

    }
    @Override
    public DbqTvActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        DbqTvActivation value = new DbqTvActivation();
        // The reading is done by the protected overload below, which can fill an instance that was
        // created elsewhere.
        unmarshall(value, stream, context);
        return value;

    }
    protected void unmarshall(DbqTvActivation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Superclass fields are consumed before dayOfTraffic and tvids, mirroring marshall.
        super.unmarshall(value, stream, context);

        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setTvids((String[]) _tvids.unmarshall(stream, context));

    }
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
        DbqTvActivation value = DbqTvActivation.class.cast(o);

        // A null date writes no element, so after fromXml the field keeps whatever the new object
        // was built with.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        // A null array writes no tvids element. An empty array is not null and still gets an
        // element.
        if (value.getTvids() != null) {
            stream.startNode(Attributes.tvids.name());
            _tvids.toXml(value.getTvids(), stream, context);
            stream.endNode();
        }

    }
    @Override
    public DbqTvActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // Superclass fields arrive as ordinary child elements and reach the superclass through
        // attributeFromXml.
        DbqTvActivation value = new DbqTvActivation();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The result is ignored because attributeFromXml throws instead of returning false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;

    }    protected boolean attributeFromXml(DbqTvActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws IllegalArgumentException before attribute is
            // assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case dayOfTraffic:
                value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                result = true;
                break;
            case tvids:
                value.setTvids((String[]) _tvids.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name matched, so an exception from reading the value
            // itself is passed on.
            if (attribute != null) {
                throw ex;
            }
            // not an attribute of this class; the superclass is tried below
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Example: an element named foo fails valueOf, and if the superclass also returns false,
        // the call throws "No attribute foo in class DbqTvActivation".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqTvActivation");
        }

        return result;

    }

}
