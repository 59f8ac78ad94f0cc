/*
 * Converts restriction objects to and from a binary stream and XML, adding the states array on top
 * of the fields the parent EnvObjectMarshaller handles. Writing goes parent-first, then the
 * states. Reading runs in the same order, through the protected overloads that concrete subclasses
 * call after building the object, because the public entry points here only throw. initialise must
 * run before any other call, since _states stays null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.AbstractRestriction;
import selveria.cfmu.cua.domain.env.rs.AbstractRestrictionState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class AbstractRestrictionMarshaller extends EnvObjectMarshaller {

	
	/**
	 * Enum names double as XML node names: attributeFromXml looks them up with valueOf. Only
	 * states has a case here, so uuid, uid and bid match the enum but fall through to the parent.
	 */
	public static enum Attributes {
		uuid,
		uid,
		bid,
		states
	}
	
	protected AbstractRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Shared instance, registered as abstract and not final, so it is only used through
	 * subclasses.
	 */
	public static final AbstractRestrictionMarshaller instance = new AbstractRestrictionMarshaller(selveria.cfmu.cua.domain.env.rs.AbstractRestriction.class, true, false);
	
	public AttributeMarshaller<Attributes> _states;
	
	@Override
	public void initialise() {
		super.initialise();
		// Each array element is converted by the type marshaller of
		// AbstractRestrictionStateMarshaller.instance.
		_states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<selveria.cfmu.cua.domain.env.rs.AbstractRestrictionState>(selveria.cfmu.cua.domain.marshaller.env.rs.AbstractRestrictionStateMarshaller.instance.getTypeMarshaller()));
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Parent fields go first, and the protected unmarshall reads them back in that order, so
		// the two sequences must stay in step.
		super.marshall(obj, stream, context);
		
		final AbstractRestriction value = AbstractRestriction.class.cast(obj);
		_states.marshall(value.getStates(), stream, context);
	}
	
	@Override
	public AbstractRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Concrete subclasses create the object themselves and call the protected overload below
		// to fill it.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(AbstractRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		value.setStates((AbstractRestrictionState[]) _states.unmarshall(stream, context));
	}

	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
		
		final AbstractRestriction value = AbstractRestriction.class.cast(obj);
		
		// A null array produces no states node at all, so reading the XML back never calls
		// setStates.
		if(value.getStates() != null) {
			stream.startNode(Attributes.states.name());
			_states.toXml(value.getStates(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AbstractRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.rs.AbstractRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum, leaving
			// attribute null, so the catch swallows it and the parent gets a try. An exception
			// raised after the lookup succeeded means the states content itself failed, and it is
			// rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case states :
					value.setStates((AbstractRestrictionState[]) _states.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Just pass
		}
		
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		// Neither this class nor any parent claimed the node, so the whole read fails with the
		// node name.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractRestriction");
		
		return result;
	}
	
	
	
}
