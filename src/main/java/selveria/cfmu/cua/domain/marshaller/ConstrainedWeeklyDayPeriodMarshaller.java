/*
 * Extends the weekly day period marshaller with one more field, validityPeriod, for
 * ConstrainedWeeklyDayPeriod. Each method runs the parent's logic first and then handles
 * validityPeriod. In binary the parent's fields come first and the period last, so unmarshall must
 * read them in that same order. In XML the period is an extra child node written only when set,
 * and any child name this class does not handle itself is passed to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.Period;

public class ConstrainedWeeklyDayPeriodMarshaller extends WeeklyDayPeriodMarshaller
{
        /**
         * The enum repeats the parent's attribute names; those names pass valueOf but have no case
         * in the switch, so they fall through to the parent.
         */
        public static enum Attributes { daysOfWeek, til, wef, validityPeriod }

	public static final ConstrainedWeeklyDayPeriodMarshaller instance = new ConstrainedWeeklyDayPeriodMarshaller(ConstrainedWeeklyDayPeriod.class, false, false);

	protected ConstrainedWeeklyDayPeriodMarshaller(Class<?> type, boolean abstr, boolean fin) { super(type, abstr, fin); }

	
	    
	public AttributeMarshaller<Attributes> _validityPeriod;
    
	@Override
	public void initialise() {
		super.initialise(); 
		// Depends on PeriodMarshaller.instance already existing, since its type marshaller is
		// taken here.
		_validityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller()); 
	}
    
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ConstrainedWeeklyDayPeriod value = ConstrainedWeeklyDayPeriod.class.cast(o);
 // No presence flag is written here; how a null validityPeriod is encoded is left to the attribute
 // marshaller.
 _validityPeriod.marshall(value.getValidityPeriod(), stream, context); 

				
	}
    
	public ConstrainedWeeklyDayPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ConstrainedWeeklyDayPeriod value = new ConstrainedWeeklyDayPeriod();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ConstrainedWeeklyDayPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Parent fields are read into the same instance first, matching the order in which
		// marshall wrote them.
		super.unmarshall(value, stream, context);
			
 value.setValidityPeriod((Period) _validityPeriod.unmarshall(stream, context)); 

					
	}
    
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ConstrainedWeeklyDayPeriod value = ConstrainedWeeklyDayPeriod.class.cast(o);
		if(value.getValidityPeriod() != null ) {
 	stream.startNode(Attributes.validityPeriod.name());
	_validityPeriod.toXml(value.getValidityPeriod(), stream, context); 

	stream.endNode();
						
		}
		
	}
    
	public ConstrainedWeeklyDayPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ConstrainedWeeklyDayPeriod value = new ConstrainedWeeklyDayPeriod();
		while( stream.hasMoreChildren() ) {
				stream.moveDown();
			attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ConstrainedWeeklyDayPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch( attribute ) {
			case validityPeriod:
				value.setValidityPeriod((Period) _validityPeriod.fromXml(stream, context));
				result = true;	break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Reached for parent attribute names and for names unknown to this enum; the parent then
		// decides, and a false result from it ends in the error below.
		if( result == false ) {
		result = super.attributeFromXml(value, stream, context);
	}
		if( result == false ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConstrainedWeeklyDayPeriod");
		}
		return result;
	}
    

	  
}
