/*
 * Marshaller for AtfcmSituationNo, adding a timeStampOfData field to the DOMTypeId handled by
 * AtfcmSituationAbstractMarshaller. Binary data is the base prefix followed by the timestamp,
 * written and read in that order by marshall and the protected unmarshall. The DateTime attribute
 * marshaller is taken from DateTimeMarshaller's type marshaller and built in initialise, which
 * must run before any marshalling. XML output has a timeStampOfData element only when the
 * timestamp is set.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AtfcmSituationNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AtfcmSituationNoMarshaller extends AtfcmSituationAbstractMarshaller {

	public static final AtfcmSituationNoMarshaller instance = new AtfcmSituationNoMarshaller(AtfcmSituationNo.class, false, false);

	public enum Attributes { 
    	timeStampOfData
    }

	public AttributeMarshaller<Attributes> _timeStampOfData;

	protected AtfcmSituationNoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }

	@Override
	public void initialise() {
		super.initialise();
	    _timeStampOfData = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The base call must come first because unmarshall reads the DOMTypeId prefix before the
		// timestamp; swapping either side misaligns the stream.
		super.marshall(o, stream, context);
		final AtfcmSituationNo value = AtfcmSituationNo.class.cast(o);
		this._timeStampOfData.marshall(value.getTimeStampOfData(), stream, context);
	}
	
	public AtfcmSituationNo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final AtfcmSituationNo value = new AtfcmSituationNo();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(AtfcmSituationNo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setTimeStampOfData((DateTime) this._timeStampOfData.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)  {
		// The base toXml writes nothing, so the timestamp element is the only possible child.
		super.toXml(o, stream, context);
		final AtfcmSituationNo value = AtfcmSituationNo.class.cast(o);
        if (value.getTimeStampOfData() != null) {
       	    stream.startNode(Attributes.timeStampOfData.name());
    	    this._timeStampOfData.toXml(value.getTimeStampOfData(), stream, context);
    	    stream.endNode();
        } 
	}	
	
	public AtfcmSituationNo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final AtfcmSituationNo value = new AtfcmSituationNo();
	    while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
		return value;
	}
	
	protected boolean attributeFromXml(AtfcmSituationNo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// attribute stays null only when valueOf rejects the node name. That case falls through to
		// the base lookup, while an exception from reading a known element is rethrown.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
		    switch(attribute) {
		        case timeStampOfData:
			    	value.setTimeStampOfData((DateTime)this._timeStampOfData.fromXml(stream, context));
			    	result = true;
			    	break;
		    }
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// Unknown names reach the base class, which always throws, so the exception for them comes
		// from there and the message below is not reached.
		if (!result)  {
			result = super.attributeFromXml(value, stream, context);
		}
	    if (!result)  throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AtfcmSituationNo");
	    return result;
	}
}
