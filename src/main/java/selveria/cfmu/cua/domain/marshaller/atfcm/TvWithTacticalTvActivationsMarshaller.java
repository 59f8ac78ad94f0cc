/*
 * Converts TvWithTacticalTvActivations objects to and from a positional binary stream and an XML
 * tree, through one shared instance. initialise sets up a string marshaller for tvid and an array
 * marshaller whose elements use TvActivationMarshaller's type marshaller; until then both fields
 * are null and every method that uses them fails. Binary output is tvid followed by the
 * activations array, and the protected unmarshall reads them back in that order. XML output writes
 * one child node per non-null attribute, named after its Attributes constant. fromXml reads such
 * children in any order via attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TvActivation;
import selveria.cfmu.cua.domain.atfcm.TvWithTacticalTvActivations;

/**
 * Marshaller class for {@link TvWithTacticalTvActivations}
 */
public class TvWithTacticalTvActivationsMarshaller extends ClassMarshaller
{
	/**
	 * toXml uses these names for child nodes and attributeFromXml resolves node names back with
	 * valueOf, so the two directions stay consistent only while these names stay fixed.
	 */
	public enum Attributes
	{
		tvid,
		tacticalTvActivations
	}

	/** marshaller instance */
	public static final TvWithTacticalTvActivationsMarshaller instance = new TvWithTacticalTvActivationsMarshaller(TvWithTacticalTvActivations.class, false, false);

	/** marshaller definitions */
	public AttributeMarshaller<Attributes> _tvid;
	public AttributeMarshaller<Attributes> _tacticalTvActivations;

	/** protected constructor */
	@SuppressWarnings("unchecked")
	protected TvWithTacticalTvActivationsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/** not for public use */
	@Override
	public void initialise()
	{
		super.initialise();

		_tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Each activation in the array is encoded by the type marshaller from
		// TvActivationMarshaller.instance, so the element layout is defined in that class.
		_tacticalTvActivations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<TvActivation>(TvActivationMarshaller.instance.getTypeMarshaller()));
	}

	/** not for public use */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		TvWithTacticalTvActivations value = TvWithTacticalTvActivations.class.cast(o);

		_tvid.marshall(value.getTvid(), stream, context);
		// The activations follow tvid with no separator or flag and are passed on as they are,
		// null included; changing this order without changing unmarshall would misread the stream.
		_tacticalTvActivations.marshall(value.getTacticalTvActivations(), stream, context);
	}

	/** not for public use */
	@Override
	public TvWithTacticalTvActivations unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		TvWithTacticalTvActivations value = new TvWithTacticalTvActivations();

		unmarshall(value, stream, context);

		return value;
	}

	/** not for public use */
	protected void unmarshall(TvWithTacticalTvActivations value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setTvid((String) _tvid.unmarshall(stream, context));
		// The cast to TvActivation[] relies on the array marshaller built in initialise for
		// TvActivation elements.
		value.setTacticalTvActivations((TvActivation[]) _tacticalTvActivations.unmarshall(stream, context));
	}

	/** not for public use */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		TvWithTacticalTvActivations value = TvWithTacticalTvActivations.class.cast(o);

		if (value.getTvid() != null) {
			stream.startNode(Attributes.tvid.name());
			this._tvid.toXml(value.getTvid(), stream, context);
			stream.endNode();
		}

		// A null array is skipped entirely, so reading the XML back leaves the field as a new
		// TvWithTacticalTvActivations has it.
		if (value.getTacticalTvActivations() != null) {
			stream.startNode(Attributes.tacticalTvActivations.name());
			this._tacticalTvActivations.toXml(value.getTacticalTvActivations(), stream, context);
			stream.endNode();
		}
	}

	/** not for public use */
	@Override
	public TvWithTacticalTvActivations fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		TvWithTacticalTvActivations value = new TvWithTacticalTvActivations();

		// moveDown and moveUp are paired around each child so the cursor is on this node again
		// when hasMoreChildren is tested; a repeated child name overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/** not for public use */
	protected boolean attributeFromXml(TvWithTacticalTvActivations value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{

			// valueOf throws IllegalArgumentException for an unknown node name, which ends in the
			// "No attribute" error below. Any IllegalArgumentException raised while reading a
			// known attribute is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute)
			{

				case tvid:
					value.setTvid((String) _tvid.fromXml(stream, context));
					result = true;
					break;

				case tacticalTvActivations:
					value.setTacticalTvActivations((TvActivation[]) _tacticalTvActivations.fromXml(stream, context));
					result = true;
					break;

				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// check if valid attribute
		if (! result) {
			// For a child named "foo" this throws "No attribute foo in class
			// TvWithTacticalTvActivations", which means the method only ever returns true.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithTacticalTvActivations");
		}

		return result;
	}
}
