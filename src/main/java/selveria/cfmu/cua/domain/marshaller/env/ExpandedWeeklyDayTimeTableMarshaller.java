/*
 * Converts an ExpandedWeeklyDayTimeTable, a weekly-day time pattern plus a time frame, to and from
 * binary and XML. The shared instance is concrete, so the public unmarshall and fromXml each
 * create a new table and fill it. The pattern goes through WeeklyDayPeriodMarshaller's type
 * marshaller and the frame through PeriodMarshaller's. initialise must run first, since it creates
 * both attribute marshallers. Binary fields are positional, pattern then frame, while XML uses one
 * named child node per non-null field.
 */
package selveria.cfmu.cua.domain.marshaller.env;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.WeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.ExpandedWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeeklyDayPeriodMarshaller;

/**
 *
 * Marshaller for ExpandedWeeklyDayTimeTable.
 *
 */
@SuppressWarnings("unused")
public class ExpandedWeeklyDayTimeTableMarshaller extends ClassMarshaller<ExpandedWeeklyDayTimeTable> {
    
    /** The single instance of the marshaller */
    public static final ExpandedWeeklyDayTimeTableMarshaller instance = new ExpandedWeeklyDayTimeTableMarshaller(ExpandedWeeklyDayTimeTable.class, false,
            false);
    
    /**
     * Constant names double as the XML node names for the two fields.
     */
    public static enum Attributes {
    	timePattern,
    	timeFrame
    }
    
    protected ExpandedWeeklyDayTimeTableMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<ExpandedWeeklyDayTimeTable>) type, isAbstract, isFinal);
    }
    
    /**
     * Both stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _timePattern;
    public AttributeMarshaller<Attributes> _timeFrame;
    
    @Override    
	public void initialise() {
		super.initialise();
		_timePattern = new AttributeMarshaller<Attributes>(WeeklyDayPeriodMarshaller.instance.getTypeMarshaller());
		_timeFrame = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * The write order here must match the read order in the protected unmarshall, because the
	 * binary form carries no field names.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		ExpandedWeeklyDayTimeTable value = ExpandedWeeklyDayTimeTable.class.cast(o);
        _timePattern.marshall(value.getTimePattern(), stream, context);
        _timeFrame.marshall(value.getTimeFrame(), stream, context);
    }

    @Override
    public ExpandedWeeklyDayTimeTable unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ExpandedWeeklyDayTimeTable value = new ExpandedWeeklyDayTimeTable();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads the pattern first and the frame second. Reversing these would hand each setter the
     * other field's data.
     */
    protected void unmarshall(ExpandedWeeklyDayTimeTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setTimePattern((WeeklyDayPeriod) _timePattern.unmarshall(stream, context));
        value.setTimeFrame((Period) _timeFrame.unmarshall(stream, context));
    }

    /**
     * Null fields are left out, so a table with a pattern and no frame gives just a timePattern
     * node.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ExpandedWeeklyDayTimeTable value = ExpandedWeeklyDayTimeTable.class.cast(o);
        if (value.getTimePattern() != null) {
        	stream.startNode(Attributes.timePattern.name());
            _timePattern.toXml(value.getTimePattern(), stream, context);
            stream.endNode();
        }
        if (value.getTimeFrame() != null) {
        	stream.startNode(Attributes.timeFrame.name());
            _timeFrame.toXml(value.getTimeFrame(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ExpandedWeeklyDayTimeTable fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ExpandedWeeklyDayTimeTable value = new ExpandedWeeklyDayTimeTable();
        // Visits each child in turn. The moveUp after each attribute returns to this node, so
        // hasMoreChildren checks the next sibling. A child with an unknown name throws and ends
        // the whole parse. A repeated child calls its setter again, so the last one wins, and a
        // field with no child keeps whatever the new table starts with.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(ExpandedWeeklyDayTimeTable value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
          // valueOf throws IllegalArgumentException for an unknown name. The catch leaves
          // result false, so the throw below names the node.
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
            case timePattern: {
                value.setTimePattern((WeeklyDayPeriod) _timePattern.fromXml(stream, context));
                result = true;
                break;
            }
            case timeFrame: {
                value.setTimeFrame((Period) _timeFrame.fromXml(stream, context));
                result = true;
                break;
            }
          }
        }
        catch(IllegalArgumentException ex) {
            // attribute is set only after a name matched, so here the exception came from the
            // nested fromXml and is passed on.
            if (attribute != null) {
                throw ex;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExpandedWeeklyDayTimeTable");
        }
        
        return result;        
     }
}
