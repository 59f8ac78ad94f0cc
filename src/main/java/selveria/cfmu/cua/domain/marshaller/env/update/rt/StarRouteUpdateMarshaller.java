package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.StarRouteUpdate;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.StarRouteUpdate}.
 */
public class StarRouteUpdateMarshaller extends TerminalProcedureRouteUpdateMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final StarRouteUpdateMarshaller instance = new StarRouteUpdateMarshaller(StarRouteUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.StarRouteUpdate}.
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
		icaoId,
	
		/** nonIcaoId attribute id. */
		nonIcaoId;	}
	
	/**
	 * Constructor from a class to handle.
	 * @param type type to handle.
	 * @param isAbstract is it an abstract class?
	 * @param isFinal is it a final class?
	 */
	protected StarRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and flags go to TerminalProcedureRouteUpdateMarshaller unchanged. The shared
		// instance uses StarRouteUpdate with both flags false.
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		// StarRouteUpdate has no marshalled field of its own. All names in Attributes are handled
		// by the superclass chain.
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
		// Same binary layout as the superclass. A field added here is written after this call and
		// read at the matching point in unmarshall.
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
	public StarRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creating the object here leaves the protected overload free for reuse by subclasses.
		StarRouteUpdate value = new StarRouteUpdate();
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
	protected void unmarshall(StarRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Fields are read in the order marshall wrote them.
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
	public StarRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		StarRouteUpdate value = new StarRouteUpdate();
		// One attribute per child node. The paired moveDown and moveUp return the cursor to the
		// parent before the next check.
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
	protected boolean attributeFromXml(StarRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// No node is matched locally, so result is always false here and the superclass decides.
		if (!result) {
		result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// A node no class in the chain recognises aborts the read.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StarRouteUpdate");
		}
		return result;
	}
	

}
