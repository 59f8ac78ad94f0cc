/*
 * Converts RestrictionHSPTFlowCondition objects to and from a binary stream and an XML node tree.
 * It covers five attributes: two location condition groups joined by a logical operand, a
 * condition, and an array of exit destination headers. The shared instance is built when the class
 * loads, but its attribute marshallers exist only after initialise() runs, so that call must come
 * before any marshalling. Binary reading consumes attributes in the same fixed order that binary
 * writing produces them, while the XML reader dispatches each child node by its name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.LogicalOperand;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroup;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;
import selveria.cfmu.cua.domain.marshaller.LogicalOperandMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.trees.ConditionMarshaller;

/**
 * Marshaller for class RestrictionHSPTFlowCondition.
 */
public class RestrictionHSPTFlowConditionMarshaller extends ClassMarshaller {
	/**
	 * The unique instance of the marshaller.
	 */
	static public final RestrictionHSPTFlowConditionMarshaller instance;

	static {
		// Both flags are false, so the handled class is neither abstract nor final. The
		// constructor is protected, so outside subclasses this is the one instance.
		instance = new RestrictionHSPTFlowConditionMarshaller(RestrictionHSPTFlowCondition.class, false,
				false);
	}

	/**
	 * Enumeration declaring all the attributes of the RestrictionHSPTFlowConditionMarshaller class.
	 */
	static public enum Attributes {
		/**
		 * Constant names are also the XML child node names, on both write and read. Renaming a
		 * constant changes the XML format, and documents written before the change would no longer
		 * read.
		 */
		includedLocation, logicalOperandLocation, secondLocation, condition, exitDestinations
	}

	/**
	 * Attribute includedLocation
	 */
	public AttributeMarshaller<Attributes> _includedLocation;

	/**
	 * Attribute logicalOperandLocation
	 */
	public AttributeMarshaller<Attributes> _logicalOperandLocation;

	/**
	 * Attribute secondLocation
	 */
	public AttributeMarshaller<Attributes> _secondLocation;

	/**
	 * Attribute condition
	 */
	public AttributeMarshaller<Attributes> _condition;

	/**
	 * Attribute exitDestinations
	 */
	public AttributeMarshaller<Attributes> _exitDestinations;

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
	protected RestrictionHSPTFlowConditionMarshaller(final Class<?> type, final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent is initialised first. The five fields below stay null until this method
		// returns, so any marshalling call made before then fails with a NullPointerException.
		super.initialise();

		_includedLocation = new AttributeMarshaller<Attributes>(LocationConditionGroupMarshaller.instance
				.getTypeMarshaller());

		// The logical operand is an enum, so its marshaller is wrapped in an EnumTypeMarshaller
		// instead of being obtained through getTypeMarshaller().
		_logicalOperandLocation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				LogicalOperandMarshaller.instance));

		_secondLocation = new AttributeMarshaller<Attributes>(LocationConditionGroupMarshaller.instance
				.getTypeMarshaller());

		_condition = new AttributeMarshaller<Attributes>(ConditionMarshaller.instance.getTypeMarshaller());

		// Exit destinations are an array of EnvObjectHeader, so the header type marshaller is
		// wrapped in an ArrayTypeMarshaller.
		_exitDestinations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
				EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * Binary marshalling.
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final RestrictionHSPTFlowCondition value = RestrictionHSPTFlowCondition.class.cast(o);

		// This order defines the binary layout: includedLocation, logicalOperandLocation,
		// secondLocation, condition, exitDestinations. The protected unmarshall reads them back in
		// exactly this order. Any addition, removal or reordering must be made in both methods, or
		// later fields are read from the wrong bytes.
		_includedLocation.marshall(value.getIncludedLocation(), stream, context);
		_logicalOperandLocation.marshall(value.getLogicalOperandLocation(), stream, context);
		_secondLocation.marshall(value.getSecondLocation(), stream, context);
		_condition.marshall(value.getCondition(), stream, context);
		_exitDestinations.marshall(value.getExitDestinations(), stream, context);
	}

	/**
	 * Binary unmarshalling.
	 */
	@Override
	public RestrictionHSPTFlowCondition unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		final RestrictionHSPTFlowCondition value = new RestrictionHSPTFlowCondition();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Binary unmarshalling.
	 */
	protected void unmarshall(final RestrictionHSPTFlowCondition value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Each read result is cast to the type its setter expects. A value of the wrong type fails
		// the cast with a ClassCastException.
		value.setIncludedLocation((LocationConditionGroup) _includedLocation.unmarshall(stream, context));
		value.setLogicalOperandLocation((LogicalOperand) _logicalOperandLocation.unmarshall(stream, context));
		value.setSecondLocation((LocationConditionGroup) _secondLocation.unmarshall(stream, context));
		value.setCondition((Condition) _condition.unmarshall(stream, context));
		value.setExitDestinations((EnvObjectHeader[]) _exitDestinations.unmarshall(stream, context));
	}

	/**
	 * XML marshalling.
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final RestrictionHSPTFlowCondition value = RestrictionHSPTFlowCondition.class.cast(o);

		// A null attribute produces no child node at all, so on reading it keeps whatever value
		// the no-argument constructor gives it.
		if (value.getIncludedLocation() != null) {
			stream.startNode(Attributes.includedLocation.name());
			_includedLocation.toXml(value.getIncludedLocation(), stream, context);
			stream.endNode();
		}

		if (value.getLogicalOperandLocation() != null) {
			stream.startNode(Attributes.logicalOperandLocation.name());
			_logicalOperandLocation.toXml(value.getLogicalOperandLocation(), stream, context);
			stream.endNode();
		}

		if (value.getSecondLocation() != null) {
			stream.startNode(Attributes.secondLocation.name());
			_secondLocation.toXml(value.getSecondLocation(), stream, context);
			stream.endNode();
		}

		if (value.getCondition() != null) {
			stream.startNode(Attributes.condition.name());
			_condition.toXml(value.getCondition(), stream, context);
			stream.endNode();
		}

		if (value.getExitDestinations() != null) {
			stream.startNode(Attributes.exitDestinations.name());
			_exitDestinations.toXml(value.getExitDestinations(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshalling.
	 */
	@Override
	public RestrictionHSPTFlowCondition fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// The fresh object is filled one child at a time, and children may come in any order. If a
		// name appears twice, its setter is called twice.
		final RestrictionHSPTFlowCondition value = new RestrictionHSPTFlowCondition();

		while (stream.hasMoreChildren()) {
			// moveDown enters the current child and moveUp returns to the parent, so each
			// attributeFromXml call works on a single child node.
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * XML unmarshalling.
	 */
	protected boolean attributeFromXml(final RestrictionHSPTFlowCondition value,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;

		// This is declared outside the try so the catch can tell failures apart. Null means the
		// node name matched no constant, and non-null means reading that attribute's content
		// threw.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case includedLocation:
				value.setIncludedLocation((LocationConditionGroup) _includedLocation.fromXml(stream,
						context));

				result = true;
				break;

			case logicalOperandLocation:
				value.setLogicalOperandLocation((LogicalOperand) _logicalOperandLocation.fromXml(stream,
						context));

				result = true;
				break;

			case secondLocation:
				value.setSecondLocation((LocationConditionGroup) _secondLocation.fromXml(stream, context));

				result = true;
				break;

			case condition:
				value.setCondition((Condition) _condition.fromXml(stream, context));

				result = true;
				break;

			case exitDestinations:
				value.setExitDestinations((EnvObjectHeader[]) _exitDestinations.fromXml(stream, context));

				result = true;
				break;

			default:
				break;

			}
		} catch (final IllegalArgumentException e) {
			// An IllegalArgumentException raised while reading a known attribute's content is
			// rethrown unchanged, so it is not reported as a missing attribute.
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute, reported below.
		}

		// This is reached only for an unknown node name. The message then reads, for example, "No
		// attribute foo in class RestrictionHSPTFlowCondition".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class RestrictionHSPTFlowCondition");
		}

		return result;
	}

}
