/*
 * Converts MCDMTaskListQuery objects to and from a binary stream and XML, covering a dataset
 * identification, a date held as a long and an array of id strings. The three attribute
 * marshallers are built in initialise, which must run before any other call. The date can be
 * absent, as reported by isDateNull. For that reason the binary form puts a boolean flag before
 * the date, and the XML form leaves the date element out. The dataset and the id array go straight
 * to their attribute marshallers. fromXml reads the child elements in any order and dispatches
 * each one by name through attributeFromXml.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.DatasetIdentification;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatasetIdentificationMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMTaskListQuery;

public class MCDMTaskListQueryMarshaller extends ClassMarshaller {

    /**
     * Single shared instance; its attribute marshallers stay null until initialise runs.
     */
    public static final MCDMTaskListQueryMarshaller instance =
            new MCDMTaskListQueryMarshaller(MCDMTaskListQuery.class, false, false);

    /**
     * Constant names are the XML element names used by toXml and matched by valueOf in
     * attributeFromXml.
     */
    public static enum Attributes {
        dataset,
        date,
        anuIds
    }

    public AttributeMarshaller<Attributes> _dataset;
    public AttributeMarshaller<Attributes> _date;
    public AttributeMarshaller<Attributes> _anuIds;

    protected MCDMTaskListQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The dataset reuses the type marshaller of DatasetIdentificationMarshaller's shared
        // instance, and the ids wrap the string marshaller in an array marshaller.
        _dataset = new AttributeMarshaller<Attributes>(DatasetIdentificationMarshaller.instance.getTypeMarshaller());
        _date = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _anuIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<java.lang.String>(StringTypeMarshaller.instance));
    }

    /**
     * Binary layout: the dataset, then a boolean flag, then the long only when the flag is true,
     * then the id array; a null date gives dataset, false, ids, and a set date gives dataset,
     * true, long, ids.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MCDMTaskListQuery value = MCDMTaskListQuery.class.cast(o);
        _dataset.marshall(value.getDataset(), stream, context);
        boolean notNull = !value.isDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _date.marshall(value.getDate(), stream, context);
        }
        _anuIds.marshall(value.getAnuIds(), stream, context);
    }

    @Override
    public MCDMTaskListQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MCDMTaskListQuery value = new MCDMTaskListQuery();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MCDMTaskListQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setDataset((DatasetIdentification) _dataset.unmarshall(stream, context));
        // The flag decides whether a long follows; when it is false, setDate is not called and the
        // date keeps the value a new object starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setDate(_date.unmarshallLong(stream, context));
        }
        // Read last because marshall writes the ids after the date and its flag.
        value.setAnuIds((String[]) _anuIds.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MCDMTaskListQuery value = MCDMTaskListQuery.class.cast(o);
        if (value.getDataset() != null) {
            stream.startNode(Attributes.dataset.name());
            _dataset.toXml(value.getDataset(), stream, context);
            stream.endNode();
        }
        // The date is written by LongTypeMarshaller directly with false as the second argument,
        // the same argument fromXmlPrimitive receives when reading, so the two calls must stay
        // matched.
        if (!value.isDateNull()) {
            stream.startNode(Attributes.date.name());
            LongTypeMarshaller.instance.toXml(value.getDate(), false, stream, context);
            stream.endNode();
        }
        if (value.getAnuIds() != null) {
            stream.startNode(Attributes.anuIds.name());
            _anuIds.toXml(value.getAnuIds(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MCDMTaskListQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children are taken in document order; a repeated element overwrites the earlier value,
        // and a missing one leaves that field as a new object has it.
        MCDMTaskListQuery value = new MCDMTaskListQuery();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; it never returns false.
     */
    protected boolean attributeFromXml(MCDMTaskListQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names end in the IllegalArgumentException below. An IllegalArgumentException
            // from a field's own parsing is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dataset:
                    value.setDataset((DatasetIdentification) _dataset.fromXml(stream, context));
                    result = true;
                    break;
                case date:
                    value.setDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case anuIds:
                    value.setAnuIds((String[]) _anuIds.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // Attribute not in this class
        }
        // Reached with result false only when valueOf rejected the element name, since the switch
        // covers all three constants.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMTaskListQuery");
        }
        return result;
    }
}
