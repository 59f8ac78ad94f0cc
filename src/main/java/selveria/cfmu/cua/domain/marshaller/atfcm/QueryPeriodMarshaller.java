/*
 * Serialises QueryPeriod objects, which hold a Date and two TimeHHMM fields named wefTime and
 * untTime, in two forms: a positional binary stream, and XML with one named child element per
 * non-null field. initialise builds the per-field AttributeMarshallers that every other method
 * delegates to, so it must run first. The binary methods handle the fields in one fixed order. The
 * XML reader sends each child element to attributeFromXml, which selects the field by the element
 * name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class QueryPeriodMarshaller extends ClassMarshaller {
    /**
     * Shared instance for the concrete, non-final QueryPeriod type; the protected constructor lets
     * a subclass pass its own type and flags.
     */
    public static final QueryPeriodMarshaller instance = new QueryPeriodMarshaller(QueryPeriod.class, false, false);

    /**
     * The constant names are the XML element names written by toXml and the keys looked up in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        date,
        wefTime,
        untTime
    }

    /**
     * Null until initialise runs, so any marshalling call made earlier fails with
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _wefTime;
    public AttributeMarshaller<Attributes> _untTime;

    protected QueryPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // wefTime and untTime each get their own AttributeMarshaller, but both are built on the
        // same TimeHHMMMarshaller type marshaller.
        _wefTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _untTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        QueryPeriod value = QueryPeriod.class.cast(o);
        // The binary stream has no field names, so this order (date, wefTime, untTime) must match
        // unmarshall exactly. Because wefTime and untTime share a type, swapping their writes
        // would not fail; it would silently exchange the two times on reading.
        _date.marshall(value.getDate(), stream, context);
        _wefTime.marshall(value.getWefTime(), stream, context);
        _untTime.marshall(value.getUntTime(), stream, context);
    }

    @Override
    public QueryPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload fills an existing instance, so a subclass can call it on an
        // object it created itself.
        QueryPeriod value = new QueryPeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(QueryPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDate((Date) _date.unmarshall(stream, context));
        value.setWefTime((TimeHHMM) _wefTime.unmarshall(stream, context));
        value.setUntTime((TimeHHMM) _untTime.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        QueryPeriod value = QueryPeriod.class.cast(o);
        // A null field writes no element, so after an XML round trip that field keeps the value a
        // new QueryPeriod starts with.
        if (value.getDate() != null) {
        stream.startNode(Attributes.date.name());
            _date.toXml(value.getDate(), stream, context);
            stream.endNode();
        }
        if (value.getWefTime() != null) {
        stream.startNode(Attributes.wefTime.name());
            _wefTime.toXml(value.getWefTime(), stream, context);
            stream.endNode();
        }
        if (value.getUntTime() != null) {
        stream.startNode(Attributes.untTime.name());
            _untTime.toXml(value.getUntTime(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public QueryPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QueryPeriod value = new QueryPeriod();
        // moveDown and moveUp bracket each child and must stay paired. Elements may come in any
        // order, and a repeated one overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(QueryPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name, valueOf throws IllegalArgumentException while attribute is
            // still null; the catch ignores it, and the check after the try reports the name. Once
            // attribute is set, an IllegalArgumentException from decoding a date or time is
            // rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case date:
                    value.setDate((Date) _date.fromXml(stream, context));
                    result = true;
                    break;
                case wefTime:
                    value.setWefTime((TimeHHMM) _wefTime.fromXml(stream, context));
                    result = true;
                    break;
                case untTime:
                    value.setUntTime((TimeHHMM) _untTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false here only for an unrecognised element; for example, a child named time
        // gives "No attribute time in class QueryPeriod".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QueryPeriod");
        return result;
    }
}
