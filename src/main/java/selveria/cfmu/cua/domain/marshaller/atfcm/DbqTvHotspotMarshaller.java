/*
 * Converts DbqTvHotspot query objects to and from a binary stream and an XML tree. Its five fields
 * are added after the part handled by QueryMarshaller. initialise has to run before any
 * conversion, because it builds the per-field AttributeMarshaller objects that every other method
 * uses. Binary writing and reading follow one fixed field order, with the superclass part first,
 * so marshall and unmarshall must change together. XML output leaves out null fields, and XML
 * input dispatches each child element by name, passing names this class does not own on to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqTvHotspot;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqTvHotspotMarshaller extends QueryMarshaller   {

    /**
     * Shared singleton, built with isAbstract and isFinal both false; its attribute fields stay
     * null until initialise is called.
     */
    public static final DbqTvHotspotMarshaller instance = new DbqTvHotspotMarshaller(DbqTvHotspot.class, false, false);
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _tvid;
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _includeProblemHotspot;
    public AttributeMarshaller<Attributes> _includeLocationOfInterestHotspot;

    public enum Attributes {
        dayOfTraffic,
        tvid,
        duration,
        includeProblemHotspot,
        includeLocationOfInterestHotspot,
    }

    protected DbqTvHotspotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The date field reuses the type marshaller exposed by DateMarshaller, while each
        // StatusYesNo field below gets its own EnumTypeMarshaller wrapping StatusYesNoMarshaller.
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _includeProblemHotspot = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _includeLocationOfInterestHotspot = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields go first on the wire, and unmarshall reads them first as well, so
        // these two calls must stay at the head of their methods.
        super.marshall(o, stream, context);
        DbqTvHotspot value = DbqTvHotspot.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _tvid.marshall(value.getTvid(), stream, context);
        // Duration is handled through isDurationNull instead of a null reference, so a boolean
        // presence flag is written before it. When duration is null, only false is written and the
        // next bytes belong to includeProblemHotspot.
        boolean notNull = !value.isDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _duration.marshall(value.getDuration(), stream, context);
        }
        _includeProblemHotspot.marshall(value.getIncludeProblemHotspot(), stream, context);
        _includeLocationOfInterestHotspot.marshall(value.getIncludeLocationOfInterestHotspot(), stream, context);
    }

    @Override
    public DbqTvHotspot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqTvHotspot value = new DbqTvHotspot();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in exactly the order marshall wrote: superclass part, dayOfTraffic, tvid, presence
     * flag, optional duration, then the two StatusYesNo values. Any mismatch shifts every later
     * read.
     */
    protected void unmarshall(DbqTvHotspot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setTvid((String) _tvid.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setDuration is never called and the duration of the freshly
        // constructed object is left untouched.
        if (notNull) {
            value.setDuration(_duration.unmarshallInt(stream, context));
        }
        value.setIncludeProblemHotspot((StatusYesNo) _includeProblemHotspot.unmarshall(stream, context));
        value.setIncludeLocationOfInterestHotspot((StatusYesNo) _includeLocationOfInterestHotspot.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqTvHotspot value = DbqTvHotspot.class.cast(o);
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getTvid() != null) {
            stream.startNode(Attributes.tvid.name());
            _tvid.toXml(value.getTvid(), stream, context);
            stream.endNode();
        }
        // Duration is written through IntTypeMarshaller directly instead of _duration, which
        // matches the fromXmlPrimitive call used when reading it back.
        if (!value.isDurationNull()) {
            stream.startNode(Attributes.duration.name());
            IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
            stream.endNode();
        }
        if (value.getIncludeProblemHotspot() != null) {
            stream.startNode(Attributes.includeProblemHotspot.name());
            _includeProblemHotspot.toXml(value.getIncludeProblemHotspot(), stream, context);
            stream.endNode();
        }
        if (value.getIncludeLocationOfInterestHotspot() != null) {
            stream.startNode(Attributes.includeLocationOfInterestHotspot.name());
            _includeLocationOfInterestHotspot.toXml(value.getIncludeLocationOfInterestHotspot(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Visits each child element in turn; moveDown and moveUp bracket every call so the stream is
     * back at the parent level before the next hasMoreChildren. An unrecognised element name makes
     * attributeFromXml throw, which aborts the whole parse.
     */
    @Override
    public DbqTvHotspot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqTvHotspot value = new DbqTvHotspot();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true once the current element is stored on value, either here or by the superclass;
     * it never returns false, because an unclaimed name throws instead.
     */
    protected boolean attributeFromXml(DbqTvHotspot value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes, and attribute
            // then stays null, so the catch swallows it. If a known field's value fails to parse,
            // attribute is already set and the exception is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dayOfTraffic: {
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                }
                case tvid: {
                    value.setTvid((String) _tvid.fromXml(stream, context));
                    result = true;
                    break;
                }
                case duration: {
                    value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case includeProblemHotspot: {
                    value.setIncludeProblemHotspot((StatusYesNo) _includeProblemHotspot.fromXml(stream, context));
                    result = true;
                    break;
                }
                case includeLocationOfInterestHotspot: {
                    value.setIncludeLocationOfInterestHotspot((StatusYesNo) _includeLocationOfInterestHotspot.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Names not in this enum, such as fields owned by QueryMarshaller, are offered to the
        // superclass here.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Neither this class nor the superclass claimed the element, so the node name is reported
        // in the exception.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqTvHotspot");
        }
        return result;
    }
}
