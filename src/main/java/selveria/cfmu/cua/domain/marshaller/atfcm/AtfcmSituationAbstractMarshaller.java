/*
 * Base marshaller for the AtfcmSituationAbstract hierarchy, constructed with isAbstract true, that
 * handles only the inherited DOMTypeId field. The subclass marshallers here call marshall and the
 * protected unmarshall first, so this prefix leads their binary data. The public unmarshall and
 * fromXml throw because they would have to build an abstract instance. toXml writes nothing, and
 * attributeFromXml rejects every element, which makes it the final fallback in the subclass lookup
 * chain.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AtfcmSituationAbstract;

public class AtfcmSituationAbstractMarshaller extends ClassMarshaller {

	public static final AtfcmSituationAbstractMarshaller instance = new AtfcmSituationAbstractMarshaller(AtfcmSituationAbstract.class, true, false);

	
	protected AtfcmSituationAbstractMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }

	@Override
	public void initialise() {
		super.initialise();
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final AtfcmSituationAbstract value = AtfcmSituationAbstract.class.cast(o);
		
        // A boolean presence flag comes before the ordinal so a null DOMTypeId can be told apart
        // on reading; for example, a value with ordinal 2 is written as true then 2, and a null
        // one as false alone.
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        if (value.getDOMTypeId() != null) {
			// Only the ordinal is stored, so reordering the DOMTypeId constants changes how
			// existing data decodes.
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
	}
	
	public AtfcmSituationAbstract unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}
	
	protected void unmarshall(AtfcmSituationAbstract value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
        	// An ordinal outside values() throws ArrayIndexOutOfBoundsException; when the flag is
        	// false the setter is not called.
        	value.setDOMTypeId(AtfcmSituationAbstract.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        }
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)  {
	}	
	
	public AtfcmSituationAbstract fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}
	
	protected boolean attributeFromXml(AtfcmSituationAbstract value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is never set here, so this line always throws, and its message names
		// AtfcmSituationAbstract even when it is reached from a subclass.
		if (!result)  throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AtfcmSituationAbstract");
	    return result;
	}
}
