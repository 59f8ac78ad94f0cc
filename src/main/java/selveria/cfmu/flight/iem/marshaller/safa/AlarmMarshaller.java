/*
 * Converts Alarm objects to and from two encodings, a positional binary stream and a nested XML
 * tree, by handing each of six attributes to its own AttributeMarshaller. The binary path writes
 * and reads the attributes in one fixed order with no names between them, so marshall and
 * unmarshall must list them identically. The XML path writes one child node for each non-null
 * attribute, named after the matching Attributes constant. fromXml maps each child back through
 * attributeFromXml by that name, so node order does not matter there. The attribute marshallers
 * are created in initialise and stay null until it has run.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.Alarm;
import selveria.cfmu.flight.iem.safa.AlarmSummary;
import selveria.cfmu.flight.iem.safa.SelectionCriteria;

/**
 * AlarmMarshaller.
 */
public class AlarmMarshaller extends ClassMarshaller
{
    /**
     * Single shared instance; the two false arguments are the isAbstract and isFinal flags handed
     * to the ClassMarshaller constructor.
     */
    public static final AlarmMarshaller instance = new AlarmMarshaller(Alarm.class, false, false);

    /**
     * Constant names double as XML element names in toXml and are looked up with valueOf in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        summary, originatorCountry, selectionCriteria, exemptedCountries, recipients, comment
    }

    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _originatorCountry;
    public AttributeMarshaller<Attributes> _selectionCriteria;
    public AttributeMarshaller<Attributes> _exemptedCountries;
    public AttributeMarshaller<Attributes> _recipients;
    public AttributeMarshaller<Attributes> _comment;

    protected AlarmMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Must run before any marshall, unmarshall, toXml or fromXml call, since those dereference the
     * fields set here. It reads AlarmSummaryMarshaller.instance and
     * SelectionCriteriaMarshaller.instance, so those singletons need to exist by then.
     */
    public void initialise()
    {
        super.initialise();
        _summary = new AttributeMarshaller<Attributes>(AlarmSummaryMarshaller.instance
                .getTypeMarshaller());
        _originatorCountry = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Array attributes wrap the element marshaller in an ArrayTypeMarshaller; the two String[]
        // attributes below follow the same pattern.
        _selectionCriteria = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                SelectionCriteriaMarshaller.instance.getTypeMarshaller()));
        _exemptedCountries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                StringTypeMarshaller.instance));
        _recipients = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                StringTypeMarshaller.instance));
        _comment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Throws ClassCastException if object is not an Alarm. The six writes fix the binary
        // layout as summary, originatorCountry, selectionCriteria, exemptedCountries, recipients,
        // comment; reordering them breaks reading with unmarshall unless it is reordered the same
        // way.
        Alarm value = Alarm.class.cast(object);
        _summary.marshall(value.getSummary(), stream, context);
        _originatorCountry.marshall(value.getOriginatorCountry(), stream, context);
        _selectionCriteria.marshall(value.getSelectionCriteria(), stream, context);
        _exemptedCountries.marshall(value.getExemptedCountries(), stream, context);
        _recipients.marshall(value.getRecipients(), stream, context);
        _comment.marshall(value.getComment(), stream, context);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public Alarm unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Starts from a fresh Alarm and fills it through the protected overload, which a subclass
        // can also call to fill a value of its own.
        Alarm value = new Alarm();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the attributes from the binary stream into the given value.
     */
    protected void unmarshall(Alarm value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads in exactly the order marshall wrote; each cast throws ClassCastException if the
        // stream holds a different type at that position.
        value.setSummary((AlarmSummary) _summary.unmarshall(stream, context));
        value.setOriginatorCountry((String) _originatorCountry.unmarshall(stream, context));
        value.setSelectionCriteria((SelectionCriteria[]) _selectionCriteria.unmarshall(stream, context));
        value.setExemptedCountries((String[]) _exemptedCountries.unmarshall(stream, context));
        value.setRecipients((String[]) _recipients.unmarshall(stream, context));
        value.setComment((String) _comment.unmarshall(stream, context));
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Alarm value = Alarm.class.cast(object);
        // A null attribute produces no node at all, so on reading it is simply left as a new Alarm
        // has it.
        if (value.getSummary() != null)
        {
            stream.startNode(Attributes.summary.name());
            _summary.toXml(value.getSummary(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorCountry() != null)
        {
            stream.startNode(Attributes.originatorCountry.name());
            _originatorCountry.toXml(value.getOriginatorCountry(), stream, context);
            stream.endNode();
        }
        if (value.getSelectionCriteria() != null)
        {
            stream.startNode(Attributes.selectionCriteria.name());
            _selectionCriteria.toXml(value.getSelectionCriteria(), stream, context);
            stream.endNode();
        }
        if (value.getExemptedCountries() != null)
        {
            stream.startNode(Attributes.exemptedCountries.name());
            _exemptedCountries.toXml(value.getExemptedCountries(), stream, context);
            stream.endNode();
        }
        if (value.getRecipients() != null)
        {
            stream.startNode(Attributes.recipients.name());
            _recipients.toXml(value.getRecipients(), stream, context);
            stream.endNode();
        }
        if (value.getComment() != null)
        {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public Alarm fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Alarm value = new Alarm();
        // moveDown enters each child before attributeFromXml reads its name and content, and
        // moveUp returns to the Alarm element so the next hasMoreChildren check looks at the
        // following sibling. A repeated element calls the setter again, so the last one wins.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current XML node into the given value.
     * @return true when the node named a known attribute
     * @throws IllegalArgumentException when the node names no attribute of this class
     */
    protected boolean attributeFromXml(Alarm value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is set,
            // which lets the catch tell it apart from a failure inside an attribute's fromXml. For
            // example, a node named remarks leaves attribute null, the exception is dropped,
            // result stays false and the method throws "No attribute remarks in class Alarm".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case summary:
                    value.setSummary((AlarmSummary) _summary.fromXml(stream, context));
                    result = true;
                    break;
                case originatorCountry:
                    value.setOriginatorCountry((String) _originatorCountry.fromXml(stream, context));
                    result = true;
                    break;
                case selectionCriteria:
                    value.setSelectionCriteria((SelectionCriteria[]) _selectionCriteria.fromXml(stream, context));
                    result = true;
                    break;
                case exemptedCountries:
                    value.setExemptedCountries((String[]) _exemptedCountries.fromXml(stream, context));
                    result = true;
                    break;
                case recipients:
                    value.setRecipients((String[]) _recipients.fromXml(stream, context));
                    result = true;
                    break;
                case comment:
                    value.setComment((String) _comment.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was valid and the error came from reading its
            // content, so it propagates unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // continue
        }
        // Any path that gets past this check has set result to true.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + Alarm.class.getSimpleName());
        }
        return result;
    }
}
