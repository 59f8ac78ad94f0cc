/*
 * Converts RestrictionTpFlowCondition objects, made up of a condition, an aerodrome header and a
 * terminal type, to and from binary and XML form. The single shared instance must have
 * initialise() called before use, since that call creates the three attribute marshallers. Binary
 * writing and reading go through the attributes in one fixed order. XML writing emits a named
 * child node for each non-null attribute, and XML reading maps each child back to its setter by
 * node name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.TerminalType;
import selveria.cfmu.cua.domain.env.rs.RestrictionTpFlowCondition;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;
import selveria.cfmu.cua.domain.marshaller.env.TerminalTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.trees.ConditionMarshaller;

/**
 * Marshaller for class RestrictionTpFlowCondition.
 */
public class RestrictionTpFlowConditionMarshaller extends ClassMarshaller {
	/**
	 * The unique instance of the marshaller.
	 */
	static public final RestrictionTpFlowConditionMarshaller instance;

	static {
		// This singleton is created when the class loads. Its attribute fields stay null until
		// initialise() runs.
		instance = new RestrictionTpFlowConditionMarshaller(RestrictionTpFlowCondition.class, false,
				false);
	}

	/**
	 * Enumeration declaring all the attributes of the RestrictionTpFlowConditionMarshaller class.
	 */
	static public enum Attributes {
		/**
		 * Each constant name is used as the XML node name when writing and is matched with valueOf
		 * when reading.
		 */
		condition, aerodrome, terminalType
	}

	/**
	 * Attribute condition
	 */
	public AttributeMarshaller<Attributes> _condition;

	/**
	 * Attribute aerodrome
	 */
	public AttributeMarshaller<Attributes> _aerodrome;

	/**
	 * Attribute terminalType
	 */
	public AttributeMarshaller<Attributes> _terminalType;

	/**
	 * Constructor.
	 * 
	 * @param type
	 *            the type of the object.
	 * @param isAbstract
	 *            indicates if this class is abstract.
	 * @param isFinal
	 *            indicates if this class is final.
	 */
	protected RestrictionTpFlowConditionMarshaller(final Class<?> type, final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The condition marshaller is taken from ConditionMarshaller's shared instance, so that
		// instance must exist when this method runs.
		super.initialise();

		_condition = new AttributeMarshaller<Attributes>(ConditionMarshaller.instance.getTypeMarshaller());

		_aerodrome = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance
				.getTypeMarshaller());

		// The terminal type is an enum, so TerminalTypeMarshaller is wrapped in an
		// EnumTypeMarshaller.
		_terminalType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				TerminalTypeMarshaller.instance));
	}

	/**
	 * Binary marshalling.
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Class.cast throws ClassCastException when o is neither a RestrictionTpFlowCondition nor
		// a subclass of one.
		final RestrictionTpFlowCondition value = RestrictionTpFlowCondition.class.cast(o);

		// The binary order is condition, aerodrome, terminalType. The protected unmarshall below
		// must read in the same order, or the aerodrome bytes would be decoded as a condition.
		_condition.marshall(value.getCondition(), stream, context);
		_aerodrome.marshall(value.getAerodrome(), stream, context);
		_terminalType.marshall(value.getTerminalType(), stream, context);
	}

	/**
	 * Binary unmarshalling.
	 */
	@Override
	public RestrictionTpFlowCondition unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// The protected overload fills an object passed in by its caller, and this method returns
		// the filled result.
		final RestrictionTpFlowCondition value = new RestrictionTpFlowCondition();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling.
	 */
	protected void unmarshall(final RestrictionTpFlowCondition value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Reads in the write order. Each cast matches its setter's parameter type, and a value of
		// any other type throws ClassCastException.
		value.setCondition((Condition) _condition.unmarshall(stream, context));
		value.setAerodrome((EnvObjectHeader) _aerodrome.unmarshall(stream, context));
		value.setTerminalType((TerminalType) _terminalType.unmarshall(stream, context));
	}

	/**
	 * XML marshalling.
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final RestrictionTpFlowCondition value = RestrictionTpFlowCondition.class.cast(o);

		// Null attributes are skipped, so the XML holds between zero and three child nodes.
		if (value.getCondition() != null) {
			stream.startNode(Attributes.condition.name());
			_condition.toXml(value.getCondition(), stream, context);
			stream.endNode();
		}

		if (value.getAerodrome() != null) {
			stream.startNode(Attributes.aerodrome.name());
			_aerodrome.toXml(value.getAerodrome(), stream, context);
			stream.endNode();
		}

		if (value.getTerminalType() != null) {
			stream.startNode(Attributes.terminalType.name());
			_terminalType.toXml(value.getTerminalType(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshalling.
	 */
	@Override
	public RestrictionTpFlowCondition fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		final RestrictionTpFlowCondition value = new RestrictionTpFlowCondition();

		// Each child is visited once between moveDown and moveUp. The order of children does not
		// matter.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * XML unmarshalling.
	 */
	protected boolean attributeFromXml(final RestrictionTpFlowCondition value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw before the switch. That leaves attribute
			// null and result false, which leads to the error below.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case condition:
				value.setCondition((Condition) _condition.fromXml(stream, context));

				result = true;
				break;

			case aerodrome:
				value.setAerodrome((EnvObjectHeader) _aerodrome.fromXml(stream, context));

				result = true;
				break;

			case terminalType:
				value.setTerminalType((TerminalType) _terminalType.fromXml(stream, context));

				result = true;
				break;

			default:
				break;

			}
		} catch (final IllegalArgumentException e) {
			// A non-null attribute means the failure came from reading that attribute's content,
			// so the original exception is passed on.
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute, reported below.
		}

		// For an unknown child such as "runway", this throws "No attribute runway in class
		// RestrictionTpFlowCondition".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class RestrictionTpFlowCondition");
		}

		return result;
	}

}
