package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.rt.RunwayInfo;
import selveria.cfmu.cua.domain.env.update.rt.RunwayInfoArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rt.RunwayInfoMarshaller;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.RunwayInfoArrayUpdate}.
 */
public class RunwayInfoArrayUpdateMarshaller extends ClassMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final RunwayInfoArrayUpdateMarshaller instance = new RunwayInfoArrayUpdateMarshaller(RunwayInfoArrayUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.RunwayInfoArrayUpdate}.
	 */
	public enum Attributes {
	
		/** value attribute id. */
		value;	}
	
	/**
	 * Marshallers for attributes of {@link selveria.cfmu.cua.domain.env.update.rt.RunwayInfoArrayUpdate}.
	 */
	public	AttributeMarshaller<Attributes> _value;
	
	/**
	 * Constructor from a class to handle.
	 * @param type type to handle.
	 * @param isAbstract is it an abstract class?
	 * @param isFinal is it a final class?
	 */
	protected RunwayInfoArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		super.initialise();
		// This is built in initialise, not in the constructor, so _value is null until initialise
		// has run. It also relies on RunwayInfoMarshaller.instance already providing its type
		// marshaller.
		_value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RunwayInfoMarshaller.instance.getTypeMarshaller()));
	}
	
	/**
	 * Marshaller - write the an object to a binary stream.
	 * @param o the object to marshall.
	 * @param stream the stream to write to.
	 * @param context context of the marshalling.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Any object that is not a RunwayInfoArrayUpdate fails here with ClassCastException.
		RunwayInfoArrayUpdate value = RunwayInfoArrayUpdate.class.cast(o);
		// The array goes to the attribute marshaller even when it is null. toXml, by contrast,
		// omits the node for a null array.
		_value.marshall(value.getValue(), stream, context);
	}
	
	/**
	 * Unmarshaller - reads an object from a binary stream.
	 * <p>The stream current position must points to the beginning of the object.</p>
	 * <p>At the end of the method call, the stream current position will point to the end of the object.</p>
	 * @param stream the stream to read from.
	 * @param context context of the unmarshalling.
	 * @return the newly created unmarshalled object.
	 */
	@Override
	public RunwayInfoArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh object is filled by the protected overload, so a subclass can read into its own
		// subtype.
		RunwayInfoArrayUpdate value = new RunwayInfoArrayUpdate();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Method factorized with its subclasses.
	 * @see #unmarshall(BinaryUnmarshaller, UnmarshallingContext)
	 * @param value the object to create.
	 * @param stream the stream to read from.
	 * @param context context of the unmarshalling.
	 */
	protected void unmarshall(RunwayInfoArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The cast assumes the array type marshaller returns a RunwayInfo[]. The single field is
		// read at the point where marshall wrote it.
		value.setValue((RunwayInfo[])	_value.unmarshall(stream, context));
	}
	
	/**
	 * XML Marshaller - transform an object into an XML stream. 
	 * @param o the object to transform.
	 * @param stream the stream to write to.
	 * @param context context of the marshalling.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		RunwayInfoArrayUpdate value = RunwayInfoArrayUpdate.class.cast(o);
		// A null array writes no node at all. On reading back, fromXml then leaves the value as
		// the constructor set it.
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);			
			stream.endNode();
		}
	}
	
	/**
	 * XML Unmarshaller - transform an XML stream into an object.
	 * @param stream the stream to read from.
	 * @param context context of the unmarshalling.
	 * @return the newly created unmarshalled object.
	 */
	@Override
	public RunwayInfoArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		RunwayInfoArrayUpdate value = new RunwayInfoArrayUpdate();
		// Each child is one attribute node. moveUp must follow every moveDown so the loop keeps to
		// the parent level.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);		
			stream.moveUp();
		}
		return value;	
	}
	
	/**
	 * Read a member attribute from a XML stream.
	 * The current position of the stream must points the beginning of a node containing the attribute value and its name.
	 * @param value the object to modify.
	 * @param stream the stream to read from.
	 * @param context context of the unmarshalling.
	 * @return true if the node was found otherwise false.
	 */
	protected boolean attributeFromXml(RunwayInfoArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum. The catch below
			// turns that into the message naming this class.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case value:
				// If the node appears more than once, each occurrence replaces the previous value,
				// so the last one wins.
				value.setValue((RunwayInfo[])	_value.fromXml(stream, context));
				result = true;
				break;
			// With value as the only constant, this branch is never taken.
			default:
				break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}
		if (!result) {
			// Unknown names fail the read because this class has no superclass attributes to fall
			// back on.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunwayInfoArrayUpdate");
		}
		return result;
	}
	

}
