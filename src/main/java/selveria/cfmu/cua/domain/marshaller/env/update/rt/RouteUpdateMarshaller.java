package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.RouteUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.RouteUpdate}.
 */
public class RouteUpdateMarshaller extends EnvObjectUpdateMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final RouteUpdateMarshaller instance = new RouteUpdateMarshaller(RouteUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.RouteUpdate}.
	 */
	public enum Attributes {
	
		/** uuid attribute id. */
		uuid,
	
		/** uid attribute id. */
		uid,
	
		/** bid attribute id. */
		bid;	}
	
	/**
	 * Constructor from a class to handle.
	 * @param type type to handle.
	 * @param isAbstract is it an abstract class?
	 * @param isFinal is it a final class?
	 */
	protected RouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and the abstract/final flags go to the superclass unchanged. The shared
		// instance passes RouteUpdate with both flags false.
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		// RouteUpdate adds no marshalled field of its own. The uuid, uid and bid names in
		// Attributes are all handled by EnvObjectUpdateMarshaller.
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
		// The binary layout is exactly the superclass's. A field added here must be written after
		// this call and read in the same place in unmarshall.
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
	public RouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The object is created here and filled by the protected overload, so subclasses can reuse
		// the field reading on their own subtype.
		RouteUpdate value = new RouteUpdate();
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
	protected void unmarshall(RouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the fields in the same order marshall wrote them. Any change to one side must be
		// mirrored on the other.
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
	public RouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		RouteUpdate value = new RouteUpdate();
		// Each child node holds one attribute. moveDown and moveUp must stay paired so that
		// hasMoreChildren is asked again at the parent level.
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
	protected boolean attributeFromXml(RouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false here, since this class matches no node itself. Every node is
		// offered to the superclass.
		if (!result) {
		result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// An unrecognised node name fails the whole read rather than being skipped.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteUpdate");
		}
		return result;
	}
	

}
