/*
 * Converts OTSRouteTrackCatalogue objects to and from binary and XML, adding a cfmuId string and
 * an array of OCState entries to what EnvObjectMarshaller handles. initialise builds both
 * attribute marshallers, the array one reusing OCStateMarshaller's shared instance for each state,
 * and must run before any conversion. Each conversion first delegates inherited fields to the
 * superclass, then handles cfmuId and states in that order. XML nodes not matched here are passed
 * to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.oc;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.oc.OCState;
import selveria.cfmu.cua.domain.env.oc.OTSRouteTrackCatalogue;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class OTSRouteTrackCatalogueMarshaller extends EnvObjectMarshaller {

	public static final OTSRouteTrackCatalogueMarshaller instance = new OTSRouteTrackCatalogueMarshaller(OTSRouteTrackCatalogue.class, false, false);

	
	/**
	 * The names uuid, uid and bid are inherited and have no case below; only cfmuId and states are
	 * handled in this class.
	 */
	public enum Attributes {
		uuid,
		uid,
		bid,
		cfmuId,
		states,
	}

	public AttributeMarshaller<Attributes> _cfmuId;
	
	/**
	 * Null until initialise; the array marshaller delegates each element to OCStateMarshaller,
	 * which in turn covers the direction and the route-state attributes.
	 */
	public AttributeMarshaller<Attributes> _states;
	
	protected OTSRouteTrackCatalogueMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_cfmuId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_states = new AttributeMarshaller(new ArrayTypeMarshaller(OCStateMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Binary order is superclass data, then cfmuId, then states; unmarshall must follow the
		// same sequence.
		super.marshall(o, stream, context);
		final OTSRouteTrackCatalogue value = OTSRouteTrackCatalogue.class.cast(o);
		_cfmuId.marshall(value.getCfmuId(), stream, context);
		_states.marshall(value.getStates(), stream, context);
	}

	@Override
	public OTSRouteTrackCatalogue unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final OTSRouteTrackCatalogue value = new OTSRouteTrackCatalogue();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Mirrors marshall: inherited fields first, then the id, then the array.
	 */
	protected void unmarshall(OTSRouteTrackCatalogue value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setCfmuId((String) _cfmuId.unmarshall(stream, context));
		value.setStates((OCState []) _states.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		OTSRouteTrackCatalogue value = OTSRouteTrackCatalogue.class.cast(o);
		if (value.getCfmuId() != null) {
			stream.startNode(Attributes.cfmuId.name());
			_cfmuId.toXml(value.getCfmuId(), stream, context);
			stream.endNode();
		}
		// A null array produces no node, while an empty array still writes a states node.
		if (value.getStates() != null) {
			stream.startNode(Attributes.states.name());
			_states.toXml(value.getStates(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public OTSRouteTrackCatalogue fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Every child node, including inherited ones, is resolved through attributeFromXml rather
		// than super.fromXml.
		OTSRouteTrackCatalogue value = new OTSRouteTrackCatalogue();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(OTSRouteTrackCatalogue value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A child states hits its case and is parsed into OCState[]; a child uuid resolves to
			// a constant with no case and falls to the superclass; a name outside the enum makes
			// valueOf throw, and that is swallowed.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case cfmuId: {
					value.setCfmuId((String) _cfmuId.fromXml(stream, context));
					result = true;
					break;
				}
				case states: {
					value.setStates((OCState []) _states.fromXml(stream, context));
					result = true;
					break;
				}

			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the error came from parsing a known node's content, so it
			// propagates.
			if (attribute != null) {
				throw e;
			}
			// not a known attributes
		}
		if (!result) {
			// let the super class handle inherited attributes
			result = super.attributeFromXml(value, stream, context);
		}
		// For an unmatched child foo the message reads "No attribute foo in class
		// OTSRouteTrackCatalogue".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OTSRouteTrackCatalogue");
		}
		return result;
	}
}
