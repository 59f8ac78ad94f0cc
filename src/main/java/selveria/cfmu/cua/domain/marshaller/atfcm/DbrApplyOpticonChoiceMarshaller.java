/*
 * Converts DbrApplyOpticonChoice values between binary and XML form without adding any fields of
 * its own. Every method hands the work to the ReplyMarshaller superclass, and the methods that
 * create the object only allocate a new DbrApplyOpticonChoice for that work to fill.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;

public class DbrApplyOpticonChoiceMarshaller extends ReplyMarshaller {

	   	
	public static final DbrApplyOpticonChoiceMarshaller instance = new DbrApplyOpticonChoiceMarshaller(DbrApplyOpticonChoice.class, false, false);

	
    public enum Attributes {  

		timeStamp ,
		error }

	

	
    protected DbrApplyOpticonChoiceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    
	@Override
	public void initialise() {
		
		super.initialise();
		
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	
		super.marshall(o, stream, context);
		
	}
	
	@Override
	public DbrApplyOpticonChoice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Allocates the object and lets the protected overload fill it from the stream.
		DbrApplyOpticonChoice value = new DbrApplyOpticonChoice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrApplyOpticonChoice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		super.unmarshall(value, stream, context);
		
	}
	
    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		super.toXml(o, stream, context);
		
	}
	
	@Override
	public DbrApplyOpticonChoice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		DbrApplyOpticonChoice value = new DbrApplyOpticonChoice();
		// Each child node is handled between moveDown and moveUp. The return value of
		// attributeFromXml is ignored because it is true whenever the call returns.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrApplyOpticonChoice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;
		// result is still false here, so every node name is passed to the superclass. A name the
		// superclass declines, such as 'foo', ends in 'No attribute foo in class
		// DbrApplyOpticonChoice'.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrApplyOpticonChoice");
		}
		return result;
	}

	
}
