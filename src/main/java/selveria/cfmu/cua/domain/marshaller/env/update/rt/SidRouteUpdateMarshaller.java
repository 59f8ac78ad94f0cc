package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.SidRouteUpdate;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.SidRouteUpdate}.
 */
public class SidRouteUpdateMarshaller extends TerminalProcedureRouteUpdateMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final SidRouteUpdateMarshaller instance = new SidRouteUpdateMarshaller(SidRouteUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.SidRouteUpdate}.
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
	protected SidRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and flags pass straight to TerminalProcedureRouteUpdateMarshaller. The shared
		// instance uses SidRouteUpdate with both flags false.
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		// SidRouteUpdate adds no marshalled field. Every name in Attributes, including nonIcaoId,
		// is handled by the superclass chain.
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
		// The binary form is identical to the superclass's. Any new field goes after this call,
		// with a matching read in unmarshall.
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
	public SidRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creating the object here lets the protected overload be shared by subclasses that fill
		// their own subtype.
		SidRouteUpdate value = new SidRouteUpdate();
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
	protected void unmarshall(SidRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Must read in the same order that marshall writes.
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
	public SidRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SidRouteUpdate value = new SidRouteUpdate();
		// One attribute per child node. The paired moveDown and moveUp keep the cursor at the
		// parent between iterations.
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
	protected boolean attributeFromXml(SidRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// This class matches nothing itself, so result is always false at this point and the
		// superclass decides.
		if (!result) {
		result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// A node unknown to the whole hierarchy aborts the read instead of being ignored.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SidRouteUpdate");
		}
		return result;
	}
	

}
