/*
 * Converts FlightConditionCombination objects to and from binary and XML forms; each holds a
 * logical operator, a list of condition elements and a list of timesheets. initialise wires the
 * operator to an enum marshaller and each list to a ListTypeMarshaller. Each ListTypeMarshaller is
 * built from the type marshaller of the element or timesheet singleton, so those singletons must
 * already exist when initialise runs. Binary conversion writes and reads the three fields in a
 * fixed order, while XML conversion writes one child element per non-null field and reads children
 * by name. The class is not final and its fill methods are protected, so a subclass can reuse
 * them.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlowConditionOperationType;
import selveria.cfmu.aixm51.iem.FlightConditionCombination;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class FlightConditionCombinationMarshaller extends ClassMarshaller {
    
    /**
     * Shared instance; the last flag is false, describing a type that is not final, which matches
     * the non-final class declaration.
     */
    public static final FlightConditionCombinationMarshaller instance =
            new FlightConditionCombinationMarshaller(FlightConditionCombination.class, false, false);
    
    protected FlightConditionCombinationMarshaller(Class<?> type,
            boolean isAbstract,
            boolean isFinal) {
        super(type,
                isAbstract,
                isFinal);
    }
    
    public AttributeMarshaller<Attributes> _logicalOperator;
    public AttributeMarshaller<Attributes> _elements;
    public AttributeMarshaller<Attributes> _timeIntervals;
    
    @Override
    public void initialise() {
        super.initialise();
        _logicalOperator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeFlowConditionOperationTypeMarshaller.instance));
        // List entries are delegated to the element marshaller's type marshaller, so each entry
        // follows FlightConditionElementMarshaller's rules; timeIntervals follows the same pattern
        // with TimesheetMarshaller.
        _elements = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(FlightConditionElementMarshaller.instance.getTypeMarshaller()));
        _timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
                TimesheetMarshaller.instance.getTypeMarshaller()));
    }
    
    public enum Attributes {
        logicalOperator, elements, timeIntervals
    }
    
    public void marshall(Object o,
            BinaryMarshaller<?> stream,
            MarshallingContext context) {
        FlightConditionCombination value =
                FlightConditionCombination.class.cast(o);
        // Fixed binary order: operator, then elements, then timeIntervals. unmarshall reads the
        // same sequence, and swapping any two would misread the stream.
        _logicalOperator.marshall(value.getLogicalOperator(), stream, context);
        _elements.marshall(value.getElements(), stream, context);
        _timeIntervals.marshall(value.getTimeIntervals(), stream, context);
    }
    
    @Override
    public FlightConditionCombination unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        FlightConditionCombination value =
                new FlightConditionCombination();
        // The protected overload fills an existing object, so a subclass can call it on its own
        // instance.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(FlightConditionCombination value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        value.setLogicalOperator((CodeFlowConditionOperationType)_logicalOperator.unmarshall(stream, context));
        // The raw List casts accept whatever list the list marshaller returns, without checking
        // its element type at this point.
        value.setElements((List)_elements.unmarshall(stream, context));
        value.setTimeIntervals((List)_timeIntervals.unmarshall(stream, context));
    }
    
    public void toXml(Object o,
            XmlMarshaller stream,
            XmlMarshallingContext context) {
        FlightConditionCombination value =
                FlightConditionCombination.class.cast(o);
        if (value.getLogicalOperator() != null) {
            stream.startNode(Attributes.logicalOperator.name());
            _logicalOperator.toXml(value.getLogicalOperator(),
                    stream, context);
            stream.endNode();
        }
        // A null list or a null operator produces no element, but an empty non-null list still
        // gets its element, and its contents are left to the list marshaller.
        if (value.getElements() != null) {
            stream.startNode(Attributes.elements.name());
            _elements.toXml(value.getElements(),
                    stream, context);
            stream.endNode();
        }
        if (value.getTimeIntervals() != null) {
            stream.startNode(Attributes.timeIntervals.name());
            _timeIntervals.toXml(value.getTimeIntervals(),
                    stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public FlightConditionCombination fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        FlightConditionCombination value =
                new FlightConditionCombination();
        // Children may arrive in any order, and each moveDown is paired with moveUp so the cursor
        // is back on the parent for the next hasMoreChildren test. A repeated elements child
        // replaces the earlier list rather than appending to it.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(FlightConditionCombination value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf rejects unknown names with IllegalArgumentException. That exception is
            // swallowed and reported as "No attribute". One from a list or enum parser is passed on
            // to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case logicalOperator:
                    value.setLogicalOperator((CodeFlowConditionOperationType)_logicalOperator.fromXml(stream, context));
                    result = true;
                    break;
                case elements:
                    value.setElements((List)_elements.fromXml(stream, context));
                    result = true;
                    break;
                case timeIntervals:
                    value.setTimeIntervals((List)_timeIntervals.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only parser failures reach this point with a known attribute, and they propagate
            // unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        // Example: a child named priority gives "No attribute priority in class
        // FlightConditionCombination".
        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() +
                    " in class FlightConditionCombination");
        }
        return result;
    }
    
}
