/*
 * Adds a validityPeriod field on top of the weekly period marshaller to serialise
 * ConstrainedWeeklyPeriod. Every operation delegates to the parent before touching validityPeriod,
 * so the binary layout is the parent's fields followed by the period, and unmarshall has to
 * consume them in that order. XML gets an extra validityPeriod node only when the period is
 * non-null. Children this class does not recognise go to the parent's attributeFromXml.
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
import selveria.cfmu.cua.domain.ConstrainedWeeklyPeriod;
import selveria.cfmu.cua.domain.Period;

public class ConstrainedWeeklyPeriodMarshaller extends WeeklyPeriodMarshaller
{
        /**
         * tilDay, wefDay, tilTime and wefTime are listed for the parent; they have no case in the
         * switch below and so leave result false.
         */
        public static enum Attributes { tilDay, wefDay, tilTime, wefTime, validityPeriod }

	public static final ConstrainedWeeklyPeriodMarshaller instance = new ConstrainedWeeklyPeriodMarshaller(ConstrainedWeeklyPeriod.class, false, false);

	protected ConstrainedWeeklyPeriodMarshaller(Class<?> type, boolean abstr, boolean fin) { super(type, abstr, fin); }

	
	    
	public AttributeMarshaller<Attributes> _validityPeriod;
    
	@Override
	public void initialise() {
		super.initialise(); 
		// Takes the type marshaller from PeriodMarshaller.instance, which must already exist when
		// this runs.
		_validityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller()); 
	}
    
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		ConstrainedWeeklyPeriod value = ConstrainedWeeklyPeriod.class.cast(o);
 // Written after the parent's fields; moving this above super.marshall would misalign the stream
 // for unmarshall.
 _validityPeriod.marshall(value.getValidityPeriod(), stream, context); 

				
	}
    
	public ConstrainedWeeklyPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ConstrainedWeeklyPeriod value = new ConstrainedWeeklyPeriod();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ConstrainedWeeklyPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The superclass fills its own fields into this instance before validityPeriod is read.
		super.unmarshall(value, stream, context);
			
 value.setValidityPeriod((Period) _validityPeriod.unmarshall(stream, context)); 

					
	}
    
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		ConstrainedWeeklyPeriod value = ConstrainedWeeklyPeriod.class.cast(o);
		if(value.getValidityPeriod() != null ) {
 	stream.startNode(Attributes.validityPeriod.name());
	_validityPeriod.toXml(value.getValidityPeriod(), stream, context); 

	stream.endNode();
						
		}
		
	}
    
	public ConstrainedWeeklyPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ConstrainedWeeklyPeriod value = new ConstrainedWeeklyPeriod();
		while( stream.hasMoreChildren() ) {
				stream.moveDown();
			attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ConstrainedWeeklyPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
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
		// Falls back to the parent for any name this switch did not set, whether it matched a
		// parent constant or failed valueOf; only a false answer from the parent raises the error
		// below.
		if( result == false ) {
		result = super.attributeFromXml(value, stream, context);
	}
		if( result == false ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ConstrainedWeeklyPeriod");
		}
		return result;
	}
    

	  
}
