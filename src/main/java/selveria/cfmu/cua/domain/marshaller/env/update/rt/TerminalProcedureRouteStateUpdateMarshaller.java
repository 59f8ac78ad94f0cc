package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.RunwayInfoArrayUpdate;
import selveria.cfmu.cua.domain.env.update.rt.TerminalProcedureRouteStateUpdate;

/**
 * Marshaller of a {@link selveria.cfmu.cua.domain.env.update.rt.TerminalProcedureRouteStateUpdate}.
 */
public class TerminalProcedureRouteStateUpdateMarshaller extends AbstractRouteStateUpdateMarshaller {
	
	/**
	 * A unique instance of this marshaller.
	 */
	public static final TerminalProcedureRouteStateUpdateMarshaller instance = new TerminalProcedureRouteStateUpdateMarshaller(TerminalProcedureRouteStateUpdate.class, false, false);
	
	/**
	 * The attributes of {@link selveria.cfmu.cua.domain.env.update.rt.TerminalProcedureRouteStateUpdate}.
	 */
	public enum Attributes {
	
		/** period attribute id. */
		period,
	
		/** completeTrack attribute id. */
		completeTrack,
	
		/** trackPortionsDown attribute id. */
		trackPortionsDown,
	
		/** trackPortionsUp attribute id. */
		trackPortionsUp,
	
		/** vlPortions attribute id. */
		vlPortions,
	
		/** aerodromeRunways attribute id. */
		aerodromeRunways;	}
	
	/**
	 * Marshallers for attributes of {@link selveria.cfmu.cua.domain.env.update.rt.TerminalProcedureRouteStateUpdate}.
	 */
	public	AttributeMarshaller<Attributes> _aerodromeRunways;
	
	/**
	 * Constructor from a class to handle.
	 * @param type type to handle.
	 * @param isAbstract is it an abstract class?
	 * @param isFinal is it a final class?
	 */
	protected TerminalProcedureRouteStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and flags go to AbstractRouteStateUpdateMarshaller unchanged.
		super(type, isAbstract, isFinal);		
	}

	/**
	 * Initialiser.
	 */
	@Override
	public void initialise() {
		super.initialise();
		// Created in initialise, so _aerodromeRunways is null before initialise runs. It depends
		// on RunwayInfoArrayUpdateMarshaller.instance already supplying its type marshaller.
		_aerodromeRunways = new AttributeMarshaller<Attributes>(RunwayInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * Marshaller - write the an object to a binary stream.
	 * @param o the object to marshall.
	 * @param stream the stream to write to.
	 * @param context context of the marshalling.
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields are written first and aerodromeRunways last. unmarshall reads them
		// back in that same order.
		super.marshall(o, stream, context);
		TerminalProcedureRouteStateUpdate value = TerminalProcedureRouteStateUpdate.class.cast(o);
		// A null value still goes to the attribute marshaller in binary form. toXml instead omits
		// the node.
		_aerodromeRunways.marshall(value.getAerodromeRunways(), stream, context);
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
	public TerminalProcedureRouteStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		TerminalProcedureRouteStateUpdate value = new TerminalProcedureRouteStateUpdate();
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
	protected void unmarshall(TerminalProcedureRouteStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Read only after the superclass fields, matching the write order in marshall.
		value.setAerodromeRunways((RunwayInfoArrayUpdate)	_aerodromeRunways.unmarshall(stream, context));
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
		TerminalProcedureRouteStateUpdate value = TerminalProcedureRouteStateUpdate.class.cast(o);
		// A null value writes no node, so after fromXml the field stays as the constructor left
		// it.
		if (value.getAerodromeRunways() != null) {
			stream.startNode(Attributes.aerodromeRunways.name());
			_aerodromeRunways.toXml(value.getAerodromeRunways(), stream, context);			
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
	public TerminalProcedureRouteStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		TerminalProcedureRouteStateUpdate value = new TerminalProcedureRouteStateUpdate();
		// Each child node is one attribute. moveDown and moveUp must pair so the loop stays at the
		// parent level.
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
	protected boolean attributeFromXml(TerminalProcedureRouteStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Names such as period are valid constants but reach the default branch. Names outside
			// the enum throw and are caught. Either way, result stays false and the superclass
			// gets the node.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case aerodromeRunways:
				// A repeated aerodromeRunways node overwrites the earlier value.
				value.setAerodromeRunways((RunwayInfoArrayUpdate)	_aerodromeRunways.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// it may not be an attribute but could be another object in the XML hierarchy
		}
		if (!result) {
		// The superclass is only asked when this class did not match the node.
		result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// The read fails only after every class in the chain has rejected the name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalProcedureRouteStateUpdate");
		}
		return result;
	}
	

}
