/*
 * Marshaller for AtfcmSituationNil, which adds no fields of its own, so every path delegates to
 * AtfcmSituationAbstractMarshaller. Its binary form is just the inherited DOMTypeId flag and
 * ordinal, and its XML form has no child elements.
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
import selveria.cfmu.cua.domain.atfcm.AtfcmSituationNil;

public class AtfcmSituationNilMarshaller extends AtfcmSituationAbstractMarshaller {

	public static final AtfcmSituationNilMarshaller instance = new AtfcmSituationNilMarshaller(AtfcmSituationNil.class, false, false);

	
	protected AtfcmSituationNilMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }

	@Override
	public void initialise() {
		super.initialise();
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}
	
	/**
	 * Concrete entry point for reading: it supplies the new AtfcmSituationNil that the base class
	 * cannot create, and the inherited DOMTypeId read then fills it.
	 */
	public AtfcmSituationNil unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final AtfcmSituationNil value = new AtfcmSituationNil();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(AtfcmSituationNil value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)  {
		super.toXml(o, stream, context);
	}	
	
	/**
	 * With no attributes of its own, any child element ends in an exception, so only an element
	 * with no children reads back successfully.
	 */
	public AtfcmSituationNil fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final AtfcmSituationNil value = new AtfcmSituationNil();
	    while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
		return value;
	}
	
	protected boolean attributeFromXml(AtfcmSituationNil value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result)  {
			// The base lookup always throws, so for any child element the exception raised is the
			// base one naming AtfcmSituationAbstract, and the check below is not reached.
			result = super.attributeFromXml(value, stream, context);
		}
	    if (!result)  throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AtfcmSituationNil");
	    return result;
	}
}
