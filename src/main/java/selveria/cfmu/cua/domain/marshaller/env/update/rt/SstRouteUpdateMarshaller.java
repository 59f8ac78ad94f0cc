package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.SstRouteUpdate;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.SstRouteUpdate}.
 */
public class SstRouteUpdateMarshaller extends EnRouteUpdateMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final SstRouteUpdateMarshaller instance = new SstRouteUpdateMarshaller(SstRouteUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.SstRouteUpdate}.
	 */
	public enum Attributes {
	
		/** uuid attribute id. */
		uuid,
	
		/** uid attribute id. */
		uid,
	
		/** bid attribute id. */
		bid,
	
		/** states attribute id. */
		states,
	
		/** icaoId attribute id. */
		icaoId;	}
	
	/**
	 * Constructor from a class to handle.
	 * @param type type to handle.
	 * @param isAbstract is it an abstract class?
	 * @param isFinal is it a final class?
	 */
	protected SstRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// Passes the type and flags to EnRouteUpdateMarshaller unchanged. The shared instance uses
		// SstRouteUpdate with both flags false.
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		// SstRouteUpdate adds no marshalled field. Its Attributes list has no nonIcaoId and is
		// handled entirely by the superclass chain.
		super.initialise();
	}
	
	/**
	 * Marshaller - write the an object to a binary stream.
	 * @param o the object to marshall.
	 * @param stream the stream to write to.
	 * @param context context of the marshalling.
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary layout is that of the superclass. A new field must be written after this call
		// and read back in the same position.
		super.marshall(o, stream, context);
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
	public SstRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The object is created here so the protected overload can be reused by subclasses on
		// their own subtype.
		SstRouteUpdate value = new SstRouteUpdate();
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
	protected void unmarshall(SstRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reading order must match the writing order in marshall.
		super.unmarshall(value, stream, context);
	}
	
	/**
	 * XML Marshaller - transform an object into an XML stream. 
	 * @param o the object to transform.
	 * @param stream the stream to write to.
	 * @param context context of the marshalling.
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}
	
	/**
	 * XML Unmarshaller - transform an XML stream into an object.
	 * @param stream the stream to read from.
	 * @param context context of the unmarshalling.
	 * @return the newly created unmarshalled object.
	 */
	@Override
	public SstRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SstRouteUpdate value = new SstRouteUpdate();
		// Each child node carries one attribute. moveDown and moveUp must stay paired so iteration
		// continues at the parent level.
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
	protected boolean attributeFromXml(SstRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false here because no attribute is matched locally. Every node goes to
		// the superclass.
		if (!result) {
		result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// An unrecognised node stops the whole read rather than being skipped.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SstRouteUpdate");
		}
		return result;
	}
	

}
