/*
 * Converts an ExpandedWeeklyTimeTable, which holds a weekly time pattern and a time frame, to and
 * from binary and XML. It has the same shape as the weekly-day table marshaller, but the pattern
 * goes through WeeklyPeriodMarshaller's type marshaller. Because the instance is concrete, its
 * public unmarshall and fromXml each build a new table and fill it through the protected helpers.
 * initialise creates both attribute marshallers, so it must run before anything else.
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
import selveria.cfmu.cua.domain.WeeklyPeriod;
import selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTable;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeeklyPeriodMarshaller;

/**
 *
 * Marshaller for ExpandedWeeklyTimeTable.
 *
 */
@SuppressWarnings("unused")
public class ExpandedWeeklyTimeTableMarshaller extends ClassMarshaller<ExpandedWeeklyTimeTable> {
    
    /** The single instance of the marshaller */
    public static final ExpandedWeeklyTimeTableMarshaller instance = new ExpandedWeeklyTimeTableMarshaller(ExpandedWeeklyTimeTable.class, false,
            false);
    
    /**
     * Each constant's name is the XML node name for its field, so renaming one changes the XML
     * format.
     */
    public static enum Attributes {
    	timePattern,
    	timeFrame
    }
    
    protected ExpandedWeeklyTimeTableMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<ExpandedWeeklyTimeTable>) type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _timePattern;
    public AttributeMarshaller<Attributes> _timeFrame;
    
    @Override    
	public void initialise() {
		super.initialise();
		_timePattern = new AttributeMarshaller<Attributes>(WeeklyPeriodMarshaller.instance.getTypeMarshaller());
		_timeFrame = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * Writes the pattern and then the frame with no labels, and unmarshall depends on exactly this
	 * order.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		ExpandedWeeklyTimeTable value = ExpandedWeeklyTimeTable.class.cast(o);
        _timePattern.marshall(value.getTimePattern(), stream, context);
        _timeFrame.marshall(value.getTimeFrame(), stream, context);
    }

    /**
     * Creates an empty table and lets the protected overload fill it, so the read order lives in
     * one place.
     */
    @Override
    public ExpandedWeeklyTimeTable unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ExpandedWeeklyTimeTable value = new ExpandedWeeklyTimeTable();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(ExpandedWeeklyTimeTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setTimePattern((WeeklyPeriod) _timePattern.unmarshall(stream, context));
        value.setTimeFrame((Period) _timeFrame.unmarshall(stream, context));
    }

    /**
     * Emits one child node per non-null field, named by its constant, and omits null fields.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        ExpandedWeeklyTimeTable value = ExpandedWeeklyTimeTable.class.cast(o);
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
    public ExpandedWeeklyTimeTable fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ExpandedWeeklyTimeTable value = new ExpandedWeeklyTimeTable();
        // Each moveDown is paired with a moveUp, so the loop stays on this node's children. An
        // unrecognised child name throws and aborts the parse. A duplicate child overwrites the
        // earlier value, and an absent one leaves the field as the new table has it.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true or throws, and never returns false. An unknown node name makes valueOf throw
     * while attribute is still null, and the catch absorbs that so the check below can name the
     * node. A failure inside a nested fromXml happens after attribute is set, so it is rethrown.
     */
    protected boolean attributeFromXml(ExpandedWeeklyTimeTable value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
            case timePattern: {
                value.setTimePattern((WeeklyPeriod) _timePattern.fromXml(stream, context));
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
            if (attribute != null) {
                throw ex;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExpandedWeeklyTimeTable");
        }
        
        return result;        
     }
}
