/*
 * Reads and writes Capacity objects in a binary stream and as XML, with one attribute marshaller
 * per field built in initialise. Binary output is positional: period, then a presence flag, then
 * the hourly capacity when the flag is true, then the data source. unmarshall reads them back in
 * exactly that order. XML output writes one child element for each non-null field, named after the
 * matching Attributes constant. fromXml walks those children in any order and hands each to
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.Capacity;
import selveria.cfmu.cua.domain.atfcm.DataSource;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class CapacityMarshaller extends ClassMarshaller {
    public static final CapacityMarshaller instance = new CapacityMarshaller(Capacity.class, false, false);

    /**
     * These fields are assigned only in initialise, so they are null until it has run.
     */
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _capacityHourly;
    public AttributeMarshaller<Attributes> _dataSource;

    /**
     * Constant names double as the XML element names written by toXml and parsed by
     * attributeFromXml through valueOf, so renaming one changes the XML format.
     */
    public enum Attributes {
        period,
        capacityHourly,
        dataSource;
    }

    protected CapacityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _capacityHourly = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _dataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(DataSourceMarshaller.instance));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        Capacity value = Capacity.class.cast(object);
        _period.marshall(value.getPeriod(), stream, context);
        // The absence of the hourly capacity is carried by an explicit boolean written before it.
        // When isCapacityHourlyNull is true, only the false flag is written and no int follows.
        boolean notNull = !value.isCapacityHourlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _capacityHourly.marshall(value.getCapacityHourly(), stream, context);
        }
        _dataSource.marshall(value.getDataSource(), stream, context);
    }

    @Override
    public Capacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Capacity value = new Capacity();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Capacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPeriod((Period) _period.unmarshall(stream, context));
        // This must mirror the write order in marshall. If the flag is false, no int is read and
        // setCapacityHourly is not called, so that field keeps whatever new Capacity() gave it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCapacityHourly(_capacityHourly.unmarshallInt(stream, context));
        }
        value.setDataSource((DataSource) _dataSource.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        Capacity value = Capacity.class.cast(object);
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if (!value.isCapacityHourlyNull()) {
            stream.startNode(Attributes.capacityHourly.name());
            // Written through IntTypeMarshaller directly rather than through _capacityHourly, with
            // the same false argument that fromXmlPrimitive receives when reading.
            IntTypeMarshaller.instance.toXml(value.getCapacityHourly(), false, stream, context);
            stream.endNode();
        }
        if (value.getDataSource() != null) {
            stream.startNode(Attributes.dataSource.name());
            _dataSource.toXml(value.getDataSource(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Capacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Capacity value = new Capacity();
        // Each child element sets one field. A field whose element is absent keeps the default
        // from new Capacity(), and a repeated element calls its setter again, so the last one
        // wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Capacity value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch covers an unknown node name from valueOf. That ends in the "No attribute"
        // exception below, which replaces the original one.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case period: {
                        value.setPeriod((Period) _period.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case capacityHourly: {
                        value.setCapacityHourly(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                        result = true;
                        break;
                    }
                case dataSource: {
                        value.setDataSource((DataSource) _dataSource.fromXml(stream, context));
                        result = true;
                        break;
                    }
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded and the exception came from reading the
            // child's content, so it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        // Every switch case sets result, so false here only follows a swallowed valueOf failure.
        // For a child named foo, the message is No attribute foo in class Capacity.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Capacity");
        }
        return result;
    }
}
