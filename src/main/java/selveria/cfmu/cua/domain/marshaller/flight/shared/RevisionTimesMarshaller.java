/*
 * Converts RevisionTimes objects, which hold two TimeHHMM values, to and from a binary stream and
 * XML. initialise wraps the shared TimeHHMM type marshaller in one attribute marshaller per time.
 * marshall and unmarshall handle the insert time before the remove time. The XML methods write
 * each non-null time as a child node named after its Attributes constant and read children back by
 * that name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.RevisionTimes;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class RevisionTimesMarshaller extends ClassMarshaller
{

	public static final RevisionTimesMarshaller instance =
			new RevisionTimesMarshaller(RevisionTimes.class, false, false);

	/**
	 * Both are null until initialise runs, because the constructor does not set them.
	 */
	public AttributeMarshaller<Attributes> _timeToInsertInSequence;
	public AttributeMarshaller<Attributes> _timeToRemoveFromSequence;

	public enum Attributes
	{
		timeToInsertInSequence,
		timeToRemoveFromSequence
	};

	protected RevisionTimesMarshaller(Class<?> type, boolean abs, boolean fin)
	{
		super(type, abs, fin);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The two attributes share the same TimeHHMM type marshaller and differ only in their
		// position in the stream and their XML node name.
		_timeToInsertInSequence = new AttributeMarshaller<Attributes>(
			TimeHHMMMarshaller.instance.getTypeMarshaller());
		_timeToRemoveFromSequence = new AttributeMarshaller<Attributes>(
			TimeHHMMMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		final RevisionTimes value = RevisionTimes.class.cast(object);
		// Order matters here: unmarshall reads the insert time first. Because both values have the
		// same type, swapping these two lines on one side only would exchange the values without
		// any error.
		_timeToInsertInSequence.marshall(value.getTimeToInsertInSequence(), stream, context);
		_timeToRemoveFromSequence.marshall(value.getTimeToRemoveFromSequence(), stream, context);
	}

	@Override
	public RevisionTimes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A fresh RevisionTimes is filled by the protected overload, which also accepts an
		// instance created elsewhere, such as by a subclass, since the class is not final.
		final RevisionTimes value = new RevisionTimes();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
		RevisionTimes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setTimeToInsertInSequence((TimeHHMM) _timeToInsertInSequence.unmarshall(stream, context));
		value.setTimeToRemoveFromSequence((TimeHHMM) _timeToRemoveFromSequence.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		final RevisionTimes value = RevisionTimes.class.cast(object);
		// Skipping null times means a document may hold zero, one or both children, and fromXml
		// sets only those present.
		if (value.getTimeToInsertInSequence() != null) {
			stream.startNode(Attributes.timeToInsertInSequence.name());
			_timeToInsertInSequence.toXml(value.getTimeToInsertInSequence(), stream, context);
			stream.endNode();
		}
		if (value.getTimeToRemoveFromSequence() != null) {
			stream.startNode(Attributes.timeToRemoveFromSequence.name());
			_timeToRemoveFromSequence.toXml(value.getTimeToRemoveFromSequence(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RevisionTimes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final RevisionTimes value = new RevisionTimes();
		// moveDown and moveUp bracket each child so attributeFromXml sees a single node. If
		// timeToInsertInSequence appears twice, the second value is kept.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		RevisionTimes value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw IllegalArgumentException. It is caught
			// below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case timeToInsertInSequence :
					value.setTimeToInsertInSequence((TimeHHMM) _timeToInsertInSequence.fromXml(
						stream, context));
					result = true;
					break;
				case timeToRemoveFromSequence :
					value.setTimeToRemoveFromSequence((TimeHHMM) _timeToRemoveFromSequence.fromXml(
						stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A set attribute means valueOf succeeded and the exception came from parsing a time,
			// so it is passed on. Unknown names leave attribute null and reach the error below.
			if (attribute != null)
			{
				throw e;
			}
			// If enum value not found, throw exception only if not handled here
		}
		// Both constants set result, so this throws only for node names outside Attributes.
		if (! result) {
			throw new IllegalArgumentException("No attribute "
				+ stream.getNodeName() + " in class RevisionTimes");
		}
		return result;
	}

}
