/*
 * Converts RunProcessingStatus records, each a run identifier plus four status values, to and from
 * a binary stream and XML. The binary form writes a presence flag for runId, then the value if
 * set, then eadDownloadStatus, eadPrepareStatus, cacdPrepareStatus and comparisonStatus in that
 * fixed order. unmarshall mirrors this sequence exactly. XML output has a child element per set
 * field, and fromXml reads the children back by name through attributeFromXml, rejecting any
 * unknown name with an exception.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.adr.iem.castar.ProcessingStatus;
import selveria.cfmu.adr.iem.castar.RunProcessingStatus;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RunProcessingStatusMarshaller extends ClassMarshaller {

	/**
	 * A single shared instance. Its attribute marshallers are null until initialise has been
	 * called.
	 */
	public static final RunProcessingStatusMarshaller instance = new RunProcessingStatusMarshaller(RunProcessingStatus.class, false, true);

	public enum Attributes {
		runId,
		eadDownloadStatus,
		eadPrepareStatus,
		cacdPrepareStatus,
		comparisonStatus
	}

	public AttributeMarshaller<Attributes> _runId;
	public AttributeMarshaller<Attributes> _eadDownloadStatus;
	public AttributeMarshaller<Attributes> _eadPrepareStatus;
	public AttributeMarshaller<Attributes> _cacdPrepareStatus;
	public AttributeMarshaller<Attributes> _comparisonStatus;

	protected RunProcessingStatusMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override public void initialise() {
		super.initialise();

		_runId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		// The four status marshallers are separate objects, but each wraps an enum marshaller over
		// the same ProcessingStatusMarshaller, so all four fields share one encoding.
		_eadDownloadStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ProcessingStatusMarshaller.instance));
		_eadPrepareStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ProcessingStatusMarshaller.instance));
		_cacdPrepareStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ProcessingStatusMarshaller.instance));
		_comparisonStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ProcessingStatusMarshaller.instance));
	}

	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final RunProcessingStatus value = RunProcessingStatus.class.cast(o);
		// Worked example: with runId unset, the stream starts with false and goes straight to the
		// four statuses. With runId 42, it starts with true and 42.
		final boolean present = !value.isRunIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(present, stream, context);
		if (present) {
			_runId.marshall(value.getRunId(), stream, context);
		}
		// The statuses carry no presence flags. Their order here must match unmarshall, because
		// nothing in the stream marks which status is which.
		_eadDownloadStatus.marshall(value.getEadDownloadStatus(), stream, context);
		_eadPrepareStatus.marshall(value.getEadPrepareStatus(), stream, context);
		_cacdPrepareStatus.marshall(value.getCacdPrepareStatus(), stream, context);
		_comparisonStatus.marshall(value.getComparisonStatus(), stream, context);
	}

	public RunProcessingStatus unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final RunProcessingStatus value = new RunProcessingStatus();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(final RunProcessingStatus value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// The flag decides whether a run identifier follows. When it is false, setRunId is not
		// called and the next bytes are read as the first status.
		final boolean present = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (present) {
			value.setRunId(_runId.unmarshallLong(stream, context));
		}
		// These casts rely on the enum marshaller over ProcessingStatusMarshaller returning
		// ProcessingStatus values.
		value.setEadDownloadStatus((ProcessingStatus) _eadDownloadStatus.unmarshall(stream, context));
		value.setEadPrepareStatus((ProcessingStatus) _eadPrepareStatus.unmarshall(stream, context));
		value.setCacdPrepareStatus((ProcessingStatus) _cacdPrepareStatus.unmarshall(stream, context));
		value.setComparisonStatus((ProcessingStatus) _comparisonStatus.unmarshall(stream, context));
	}

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final RunProcessingStatus value = RunProcessingStatus.class.cast(o);
		// Each field gets an element only when it is set, so an unset field is absent from the XML
		// rather than written as empty.
		if (!value.isRunIdNull()) {
			stream.startNode(Attributes.runId.name());
			LongTypeMarshaller.instance.toXml(value.getRunId(), false, stream, context);
			stream.endNode();
		}
		if (value.getEadDownloadStatus() != null) {
			stream.startNode(Attributes.eadDownloadStatus.name());
			_eadDownloadStatus.toXml(value.getEadDownloadStatus(), stream, context);
			stream.endNode();
		}
		if (value.getEadPrepareStatus() != null) {
			stream.startNode(Attributes.eadPrepareStatus.name());
			_eadPrepareStatus.toXml(value.getEadPrepareStatus(), stream, context);
			stream.endNode();
		}
		if (value.getCacdPrepareStatus() != null) {
			stream.startNode(Attributes.cacdPrepareStatus.name());
			_cacdPrepareStatus.toXml(value.getCacdPrepareStatus(), stream, context);
			stream.endNode();
		}
		if (value.getComparisonStatus() != null) {
			stream.startNode(Attributes.comparisonStatus.name());
			_comparisonStatus.toXml(value.getComparisonStatus(), stream, context);
			stream.endNode();
		}
	}

	public RunProcessingStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final RunProcessingStatus value = new RunProcessingStatus();

		// Each child element is processed between moveDown and moveUp. Element order is free, and
		// a repeated name leaves the last value read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(final RunProcessingStatus value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name, valueOf throws while attribute is still null, and that
			// exception is swallowed here. An IllegalArgumentException from within a case has
			// attribute set and is rethrown.
			attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
			switch(attribute) {
				case runId:
					value.setRunId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				case eadDownloadStatus:
					value.setEadDownloadStatus((ProcessingStatus) _eadDownloadStatus.fromXml(stream, context));
					result = true;
					break;

				case eadPrepareStatus:
					value.setEadPrepareStatus((ProcessingStatus) _eadPrepareStatus.fromXml(stream, context));
					result = true;
					break;

				case cacdPrepareStatus:
					value.setCacdPrepareStatus((ProcessingStatus) _cacdPrepareStatus.fromXml(stream, context));
					result = true;
					break;

				case comparisonStatus:
					value.setComparisonStatus((ProcessingStatus) _comparisonStatus.fromXml(stream, context));
					result = true;
					break;

				// Every current constant has its own case, so this branch is not reached for any
				// of them.
				default:
					break;
             }
        } catch (final IllegalArgumentException e) {
             if (attribute != null) {
                 throw e;
             }
             // Attribute name is not part of the enum
        }
		// Without a parent fallback, this exception is the outcome for any element name outside
		// the five attributes, and it ends the surrounding fromXml.
		if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RunProcessingStatus");
		}
		return result;
	}
}
