/*
 * Converts DbqStartSimul query objects to and from a binary stream and XML, adding three String
 * fields and a Period to what QueryMarshaller handles. initialise creates one AttributeMarshaller
 * per field. marshall and unmarshall then visit the superclass fields, followed by creatorAnuId,
 * name, description and period, in that order. toXml emits only non-null fields as child elements
 * named after the Attributes constants, and fromXml rebuilds the object from those children in any
 * order, passing unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DbqStartSimul;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Binary and XML marshaller for <code>DbqStartSimul</code>.
 */
public class DbqStartSimulMarshaller extends QueryMarshaller {

    /**
     * Constant names are the XML element names, written by toXml and resolved with valueOf in
     * attributeFromXml.
     */
    public static enum Attributes {
creatorAnuId,
name,
description,
period,
    }

    public static final DbqStartSimulMarshaller instance =
        new DbqStartSimulMarshaller(DbqStartSimul.class, false, false);

    /**
     * Assigned only in initialise, after super.initialise; the marshalling methods call them
     * directly.
     */
    public AttributeMarshaller<Attributes> _creatorAnuId;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _description;
    public AttributeMarshaller<Attributes> _period;

    protected DbqStartSimulMarshaller(final Class<?> type,
                                      final boolean isAbstract,
                                      final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _creatorAnuId =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        _name =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        _description =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
        // period is encoded through the type marshaller supplied by PeriodMarshaller.
        _period =
                new AttributeMarshaller<Attributes>(
                        PeriodMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // The binary layout is positional: this method writes no field names or flags of its own,
        // so the order here must match unmarshall exactly.
        super.marshall(o, stream, context);
        final DbqStartSimul value = DbqStartSimul.class.cast(o);
        _creatorAnuId.marshall(value.getCreatorAnuId(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _description.marshall(value.getDescription(), stream, context);
        _period.marshall(value.getPeriod(), stream, context);
    }

    public DbqStartSimul unmarshall(final BinaryUnmarshaller<?> stream,
                                    final UnmarshallingContext context) {
        DbqStartSimul value = new DbqStartSimul();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqStartSimul value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Reads in the order marshall wrote: superclass fields first, then creatorAnuId, name,
        // description and period.
        super.unmarshall(value, stream, context);
        value.setCreatorAnuId((String) _creatorAnuId.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setDescription((String) _description.unmarshall(stream, context));
        value.setPeriod((Period) _period.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbqStartSimul value = DbqStartSimul.class.cast(o);
        if (value.getCreatorAnuId() != null) {
            stream.startNode(Attributes.creatorAnuId.name());
            _creatorAnuId.toXml(value.getCreatorAnuId(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            // Attributes.name is a constant called name, so name() returns the element name "name"
            // here.
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getDescription() != null) {
            stream.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), stream, context);
            stream.endNode();
        }
        if (value.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
    }

    public DbqStartSimul fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context) {
        DbqStartSimul value = new DbqStartSimul();
        // Each child is entered and left in turn, so the cursor is back on the parent before
        // hasMoreChildren is asked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqStartSimul value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: an element named period resolves to Attributes.period and is parsed as a
            // Period, while a name matching no constant makes valueOf throw, leaving attribute
            // null so the catch hands the element to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case creatorAnuId:
                    value
                            .setCreatorAnuId(
                                    (String) _creatorAnuId.fromXml(stream,
                                                          context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    value.setDescription(
                            (String) _description.fromXml(stream, context));
                    result = true;
                    break;
                case period:
                    value.setPeriod((Period) _period.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Once the name has matched, any IllegalArgumentException comes from reading or
            // setting the value, so it is rethrown rather than tried against the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // An element that neither this class nor the superclass accepts fails the whole fromXml
        // call with this message.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class DbqStartSimul");
        }
        return result;
    }

}
