package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.flight.shared.FlightRetrieveResult;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;
import selveria.cfmu.cua.domain.marshaller.ResultMarshaller;

/**
* A marshaller is an object which converts an object
* in a serialized stream to an instance of the class and can do the
* inverse marshalling.
*/
public class FlightRetrieveResultMarshaller extends ResultMarshaller {

	/**
	 * Singleton instance of FlightRetrieveResultMarshaller.
	 */
      public static final FlightRetrieveResultMarshaller instance = new FlightRetrieveResultMarshaller(FlightRetrieveResult.class, false, false);

	/**
	 * Enumeration of the possible attributes
	 */
	public static enum Attributes {
		/**
		 * status has no case in attributeFromXml here. An element named status is handed to
		 * super.attributeFromXml, and this class writes no status element of its own.
		 */
		status,
		result
	}

	/**
	 * The attribute marshaller for the attribute "Result" of the class FlightRetrieveResult
	 */
	public AttributeMarshaller<FlightRetrieveResultMarshaller.Attributes> _result;

	/**
	 * This constructor is not accessible.
	 * Instance must be retrieved with the instance variable:
	 * <pre><code>FlightRetrieveResultMarshaller.instance</code></pre>
	 * @param type the type of the java Object
	 * @param abstractType indicate if the marshaller is for an abstract class (cannot be instantiated)
	 * @param isFinal indicate if the marshaller is for a final class (cannot be inherited from)
	 */
	protected FlightRetrieveResultMarshaller(final Class<?> type, final boolean abstractType, final boolean isFinal) {
		// _result stays null until initialise() is called.
		super(type, abstractType, isFinal);
	}

	/**
	 * This method should be called AFTER the construction of the Marshaller.
	 */
	public void initialise() {
	
		super.initialise();
		_result = new AttributeMarshaller<FlightRetrieveResultMarshaller.Attributes>(ReplyMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * This method is the marshalling method.
	 * @param o the object to be marshalled
	 * @param outputStream the ouput stream to be used for marshal the object
	 * @param context contextual information for the marshalling
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> outputStream, final MarshallingContext context) {
	
		// The parent's fields are written first and result last. unmarshall reads in the same
		// order, so neither super call can move without breaking existing binary data.
		super.marshall(o, outputStream, context);
		FlightRetrieveResult obj = FlightRetrieveResult.class.cast(o);
		_result.marshall(obj.getResult(), outputStream, context);
	}

	/**
	 * This method is the unmarshalling method.
	 * @param inputStream the input stream to be used for unmarshal the object
	 * @param context contextual information for the unmarshalling
	 * @return the reconstructed object instance
	 */
	public FlightRetrieveResult unmarshall(final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {
	
		FlightRetrieveResult obj = new FlightRetrieveResult();
		unmarshall(obj, inputStream, context);
		return obj;
	}

	/**
	 * This method is the subroutine of the unmarshall method used for the inheritance mecanism.
	 */
	protected void unmarshall(final FlightRetrieveResult obj, final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {
	
		// Parent fields are read first, matching marshall.
		super.unmarshall(obj, inputStream, context);
		obj.setResult((Reply) _result.unmarshall(inputStream, context));
	}

	/**
	 * This method is the marshalling method. It transforms an object instance into an xml node structure.
	 */
	public void toXml(final Object o, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
	
		// Parent elements are emitted before result. fromXml reads them by name, in any order.
		super.toXml(o, outputStream, context);
		FlightRetrieveResult obj = FlightRetrieveResult.class.cast(o);
		if (obj.getResult() != null) {
			outputStream.startNode(Attributes.result.name());
			_result.toXml(obj.getResult(), outputStream, context);
			outputStream.endNode();
		}
	}

	/**
	 * This method is the unmarshalling method.  It transforms a xml node structure 
	 * back into and object
	 */
	public FlightRetrieveResult fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
	
		// super.fromXml is not called. Every child, the parent's included, goes through
		// attributeFromXml, which hands names it does not handle to the parent.
		FlightRetrieveResult obj = new FlightRetrieveResult();
		while(inputStream.hasMoreChildren()) {
			inputStream.moveDown() ;
			attributeFromXml(obj, inputStream, context);
			inputStream.moveUp();
		}
		return obj;
	}

	/**
	 * This method is the subroutine of the unmarshalling method used for the inheritance mecanism.
	 */
	protected boolean attributeFromXml(final FlightRetrieveResult obj, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
	
		boolean result = false;
		Attributes name = null;
		try {
			name = Attributes.valueOf(inputStream.getNodeName());
			switch(name) {
				// This label is the enum constant result, not the local boolean of the same name.
				case result:
					obj.setResult((Reply) _result.fromXml(inputStream, context));
					result = true;
					break;
			}
		} catch(IllegalArgumentException e) {
			if (name != null) {
				throw e;
			}
			// do nothing, result is already false
		}
		if (!result) {
			// Names this class does not handle are tried on the parent before being rejected. That
			// covers status and any name outside the enum.
			result = super.attributeFromXml(obj, inputStream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class FlightRetrieveResult");
		}
		return result;
	}
}
