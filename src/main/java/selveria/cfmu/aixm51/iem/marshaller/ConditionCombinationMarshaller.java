/*
 * Reads and writes ConditionCombination objects in binary and XML form, adding three attributes (a
 * logical operator, a list of flight characteristics and a list of nested sub-conditions) on top
 * of what PropertiesWithScheduleMarshaller handles. Each marshall, unmarshall and toXml call runs
 * the superclass step first, so inherited data comes before these attributes. Sub-conditions reuse
 * this same marshaller, so a condition tree of any depth is handled by recursion. initialise has
 * to run before any marshalling, because it creates the attribute marshallers every other method
 * uses.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLogicalOperatorType;
import selveria.cfmu.aixm51.iem.ConditionCombination;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

@SuppressWarnings("all")
public class ConditionCombinationMarshaller extends PropertiesWithScheduleMarshaller
{
    /**
     * The constructor is protected, so subclasses can pass their own type and flags.
     */
    public static final ConditionCombinationMarshaller instance =
        new ConditionCombinationMarshaller(ConditionCombination.class,  false, false);

    protected ConditionCombinationMarshaller(
        Class<?> type, 
        boolean isAbstract, 
        boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        _logicalOperator =
            new AttributeMarshaller(new EnumTypeMarshaller(
	            CodeLogicalOperatorTypeMarshaller.instance));

        _flight =
            new AttributeMarshaller(new ListTypeMarshaller(
	            FlightCharacteristicMarshaller.instance.getTypeMarshaller()));

        // Points back at this class's own shared instance, so initialise has to run after that
        // static field is assigned; called from the constructor it would read null here.
        _subCondition =
            new AttributeMarshaller(new ListTypeMarshaller(
	            ConditionCombinationMarshaller.instance.getTypeMarshaller()));
    }

    public enum Attributes
    {
        /**
         * timeIntervals has no case in attributeFromXml, so an XML node with that name falls
         * through to the superclass.
         */
        timeIntervals, 
        logicalOperator, 
        flight, 
        subCondition
    }

    public AttributeMarshaller<Attributes> _logicalOperator;
    public AttributeMarshaller<Attributes> _flight;
    public AttributeMarshaller<Attributes> _subCondition;

    public void marshall(
        Object passedObject, 
        BinaryMarshaller stream, 
        MarshallingContext context)
    {
        super.marshall(passedObject, stream, context);

        ConditionCombination object = 
            ConditionCombination.class.cast(passedObject);

        // This write order is the binary format: unmarshall must read the same three attributes in
        // the same order, after the superclass data.
        _logicalOperator.marshall(object.getLogicalOperator(), stream, context);
        _flight.marshall(object.getFlight(), stream, context);
        _subCondition.marshall(object.getSubCondition(), stream, context);
    }

    public ConditionCombination unmarshall(
        BinaryUnmarshaller stream,
        UnmarshallingContext context)
    {
        // An empty object is created here and filled by the protected overload, which a subclass
        // can extend to read its own fields after these.
        ConditionCombination object = new ConditionCombination();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(
        ConditionCombination object, 
        BinaryUnmarshaller<?> stream, 
        UnmarshallingContext context)
    {
        super.unmarshall(object, stream, context);

        object.setLogicalOperator((CodeLogicalOperatorType)_logicalOperator.unmarshall(stream, context));
        object.setFlight((List)_flight.unmarshall(stream, context));
        object.setSubCondition((List)_subCondition.unmarshall(stream, context));
    }

    public void toXml(
        Object passedObject, 
        XmlMarshaller stream, 
        XmlMarshallingContext context)
    {
        super.toXml(passedObject, stream, context);

        ConditionCombination object = 
            ConditionCombination.class.cast(passedObject);

        // Write the attributes that are set.

        if (object.getLogicalOperator() != null)
        {
            stream.startNode(Attributes.logicalOperator.name());
            _logicalOperator.toXml(object.getLogicalOperator(), stream, context);
            stream.endNode();
        }

        if (object.getFlight() != null)
        {
            stream.startNode(Attributes.flight.name());
            _flight.toXml(object.getFlight(), stream, context);
            stream.endNode();
        }

        if (object.getSubCondition() != null)
        {
            stream.startNode(Attributes.subCondition.name());
            _subCondition.toXml(object.getSubCondition(), stream, context);
            stream.endNode();
        }
    }

    public ConditionCombination fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        ConditionCombination object = new ConditionCombination();

        // Each child element is handled in turn; moveDown and moveUp stay paired so the stream is
        // back on this element before the next child. A repeated child name calls the setter
        // again, so the last one wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(
        ConditionCombination object,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context)
    {
        // Read the attributes.

        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw before attribute is assigned, which is how the
            // catch below tells it apart from a failure while reading a known attribute.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case logicalOperator:
                    object.setLogicalOperator(
                        (CodeLogicalOperatorType)_logicalOperator.fromXml(
                            stream,
                            context));
                    result = true;
                    break;

                case flight:
                    object.setFlight(
                        (List)_flight.fromXml(
                            stream,
                            context));
                    result = true;
                    break;

                case subCondition:
                    object.setSubCondition(
                        (List)_subCondition.fromXml(
                            stream,
                            context));
                    result = true;
                    break;

                default:
                    break;
            }
        }
        catch(IllegalArgumentException ex)
        {
            // Non-null means the name was recognised and the error came from reading its value, so
            // it is passed on rather than hidden.
            if (attribute != null)
            {
                throw ex;
            }
            // Not an attribute of this class; the superclass is tried below.
        }

        // Example: a node named timeIntervals parses but hits default, so result is false and the
        // superclass reads it.
        if (!result)
        {
            result = super.attributeFromXml(object, stream, context);
        }

        if (!result)
        {
            // Reached only when neither this class nor its superclasses accept the node; a node
            // named foo gives "No attribute foo in class ConditionCombination".
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " + "ConditionCombination");
        }

        return result;
    }
}
