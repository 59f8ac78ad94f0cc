/*
 * Converts TvWithOTMVs objects to and from a positional binary stream and an XML tree, through one
 * shared instance. initialise creates a string marshaller for tvid and an array marshaller whose
 * elements are handled by OtmvLayersPerDurationMarshaller's type marshaller; both are null before
 * it runs. The binary methods handle tvid and then the array in a fixed order, with no flags or
 * names. In XML each non-null attribute is a child node named after its Attributes constant.
 * fromXml accepts those children in any order through attributeFromXml and rejects any other name.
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
import selveria.cfmu.cua.domain.atfcm.OtmvLayersPerDuration;
import selveria.cfmu.cua.domain.atfcm.TvWithOTMVs;

/**
 * Marshaller class for {@link TvWithOTMVs}
 */
public class TvWithOTMVsMarshaller extends ClassMarshaller
{
	/**
	 * These names serve both as the node names toXml writes and as the keys valueOf matches in
	 * attributeFromXml; a child with any other name is rejected.
	 */
	public enum Attributes
	{
		tvid,
		listOfOtmvLayersPerDuration
	}

	/** marshaller instance */
	public static final TvWithOTMVsMarshaller instance = new TvWithOTMVsMarshaller(TvWithOTMVs.class, false, false);

	/** marshaller definitions */
	public AttributeMarshaller<Attributes> _tvid;
	public AttributeMarshaller<Attributes> _listOfOtmvLayersPerDuration;

	/** protected constructor */
	@SuppressWarnings("unchecked")
	protected TvWithOTMVsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/** not for public use */
	@Override
	public void initialise()
	{
		super.initialise();

		_tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The element format comes from the type marshaller of
		// OtmvLayersPerDurationMarshaller.instance, so changes to how each layer entry is encoded
		// happen there.
		_listOfOtmvLayersPerDuration = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<OtmvLayersPerDuration>(OtmvLayersPerDurationMarshaller.instance.getTypeMarshaller()));
	}

	/** not for public use */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		TvWithOTMVs value = TvWithOTMVs.class.cast(o);

		_tvid.marshall(value.getTvid(), stream, context);
		// The array follows the id in the stream and is passed on unchanged even when null; the
		// protected unmarshall reads the two values back in exactly this order.
		_listOfOtmvLayersPerDuration.marshall(value.getListOfOtmvLayersPerDuration(), stream, context);
	}

	/** not for public use */
	@Override
	public TvWithOTMVs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		TvWithOTMVs value = new TvWithOTMVs();

		unmarshall(value, stream, context);

		return value;
	}

	/** not for public use */
	protected void unmarshall(TvWithOTMVs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setTvid((String) _tvid.unmarshall(stream, context));
		// The cast to OtmvLayersPerDuration[] depends on the array marshaller that initialise set
		// up for this element type.
		value.setListOfOtmvLayersPerDuration((OtmvLayersPerDuration[]) _listOfOtmvLayersPerDuration.unmarshall(stream, context));
	}

	/** not for public use */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		TvWithOTMVs value = TvWithOTMVs.class.cast(o);

		if (value.getTvid() != null) {
			stream.startNode(Attributes.tvid.name());
			this._tvid.toXml(value.getTvid(), stream, context);
			stream.endNode();
		}

		// When the array is null no node is written, so fromXml later leaves the field as a new
		// TvWithOTMVs has it.
		if (value.getListOfOtmvLayersPerDuration() != null) {
			stream.startNode(Attributes.listOfOtmvLayersPerDuration.name());
			this._listOfOtmvLayersPerDuration.toXml(value.getListOfOtmvLayersPerDuration(), stream, context);
			stream.endNode();
		}
	}

	/** not for public use */
	@Override
	public TvWithOTMVs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		TvWithOTMVs value = new TvWithOTMVs();

		// Every moveDown is matched by a moveUp so the cursor returns to this node before
		// hasMoreChildren is checked again; if a name repeats, the later value wins.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/** not for public use */
	protected boolean attributeFromXml(TvWithOTMVs value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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

				case listOfOtmvLayersPerDuration:
					value.setListOfOtmvLayersPerDuration((OtmvLayersPerDuration[]) _listOfOtmvLayersPerDuration.fromXml(stream, context));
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
			// A child named "foo" ends here as "No attribute foo in class TvWithOTMVs", so when
			// attributeFromXml returns, it returns true.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithOTMVs");
		}

		return result;
	}
}
