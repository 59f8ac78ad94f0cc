/*
 * Converts DbqTvOtmv query objects to and from binary and XML form, on top of the fields handled
 * by QueryMarshaller. It adds a traffic day and an array of TvWithDuration elements. The array is
 * encoded by an ArrayTypeMarshaller wrapping the element marshaller from TvWithDurationMarshaller.
 * initialise must run before use so the two attribute marshallers exist. Binary order is the
 * superclass part, then dayOfTraffic, then tvsWithDuration; XML omits null fields and reads child
 * elements by name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.TvWithDuration;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqTvOtmvMarshaller extends QueryMarshaller   {

    /**
     * Singleton; _dayOfTraffic and _tvsWithDuration remain null until initialise runs.
     */
    public static final DbqTvOtmvMarshaller instance = new DbqTvOtmvMarshaller(DbqTvOtmv.class, false, false);
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _tvsWithDuration;

    public enum Attributes {
        dayOfTraffic,
        tvsWithDuration,
    }

    protected DbqTvOtmvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // The array marshaller takes its element handling from TvWithDurationMarshaller, so that
        // marshaller's instance must be usable when this line runs.
        _tvsWithDuration = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvWithDurationMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes the superclass part before this class's fields; the field order here must mirror
        // the protected unmarshall.
        super.marshall(o, stream, context);
        DbqTvOtmv value = DbqTvOtmv.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _tvsWithDuration.marshall(value.getTvsWithDuration(), stream, context);
    }

    @Override
    public DbqTvOtmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqTvOtmv value = new DbqTvOtmv();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in marshall's order. The array comes back as an Object and is cast to
     * TvWithDuration[], so the element marshaller must produce that array type.
     */
    protected void unmarshall(DbqTvOtmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setTvsWithDuration((TvWithDuration[]) _tvsWithDuration.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbqTvOtmv value = DbqTvOtmv.class.cast(o);
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        // A null array produces no element at all, so after fromXml the field is left as
        // constructed rather than set to an empty array.
        if (value.getTvsWithDuration() != null) {
            stream.startNode(Attributes.tvsWithDuration.name());
            _tvsWithDuration.toXml(value.getTvsWithDuration(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Walks every child element, stepping into and back out of each so the next check runs at the
     * parent level. An unknown element name throws and stops the parse.
     */
    @Override
    public DbqTvOtmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqTvOtmv value = new DbqTvOtmv();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqTvOtmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name not in Attributes leaves attribute null, so the exception is swallowed and
            // the superclass gets a chance; a parse failure inside a known field is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dayOfTraffic: {
                    value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                }
                case tvsWithDuration: {
                    value.setTvsWithDuration((TvWithDuration[]) _tvsWithDuration.fromXml(stream, context));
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
        // Fields not declared in this enum are delegated to QueryMarshaller; if it also declines,
        // the element is rejected below.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqTvOtmv");
        }
        return result;
    }
}
