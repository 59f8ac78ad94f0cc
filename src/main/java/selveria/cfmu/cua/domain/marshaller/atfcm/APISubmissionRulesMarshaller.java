/*
 * Converts APISubmissionRules, which holds two TimeHHMM times, to and from a positional binary
 * stream and XML child elements. initialise wraps the TimeHHMMMarshaller type marshaller in an
 * AttributeMarshaller for each field, and it must run before any marshalling because the fields
 * are null until then. marshall and unmarshall handle the two times in the same fixed order. toXml
 * writes an element for each non-null time, and fromXml reads the elements in any order through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.APISubmissionRules;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * The marshaller for {@link APISubmissionRules}.
 *
 */
public class APISubmissionRulesMarshaller extends ClassMarshaller {


	public static final APISubmissionRulesMarshaller instance = new APISubmissionRulesMarshaller(APISubmissionRules.class, false, false);

	/**
	 * The constant names are the XML element names written by toXml and matched by valueOf in
	 * attributeFromXml, so renaming one changes the XML format.
	 */
	public enum Attributes {
		latestSubmissionTargetTakeOffAPI,
		earliestSubmissionTargetTimeOverAPI;
	}

	public AttributeMarshaller<Attributes> _latestSubmissionTargetTakeOffAPI;
	public AttributeMarshaller<Attributes> _earliestSubmissionTargetTimeOverAPI;

	protected APISubmissionRulesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {

		super.initialise();

		_latestSubmissionTargetTakeOffAPI = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_earliestSubmissionTargetTimeOverAPI = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * The latest take-off time is written before the earliest time-over time, and unmarshall reads
	 * them in that same order. Nothing in the stream names the fields, so swapping the order in
	 * only one method would load each time into the other field.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		APISubmissionRules value = APISubmissionRules.class.cast(o);

		_latestSubmissionTargetTakeOffAPI.marshall(value.getLatestSubmissionTargetTakeOffAPI(), stream, context);

		_earliestSubmissionTargetTimeOverAPI.marshall(value.getEarliestSubmissionTargetTimeOverAPI(), stream, context);

	}

	@Override
	public APISubmissionRules unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		APISubmissionRules value = new APISubmissionRules();

		unmarshall(value, stream, context);

		return value;
	}


	protected void unmarshall(APISubmissionRules value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		value.setLatestSubmissionTargetTakeOffAPI(_latestSubmissionTargetTakeOffAPI.unmarshall(stream, context));

		value.setEarliestSubmissionTargetTimeOverAPI(_earliestSubmissionTargetTimeOverAPI.unmarshall(stream, context));

	}


	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

		APISubmissionRules value = APISubmissionRules.class.cast(o);

		// A null time produces no element at all, and fromXml then leaves that field as the
		// constructor set it.
		if (value.getLatestSubmissionTargetTakeOffAPI() != null) {
			stream.startNode(Attributes.latestSubmissionTargetTakeOffAPI.name());
			_latestSubmissionTargetTakeOffAPI.toXml(value.getLatestSubmissionTargetTakeOffAPI(), stream, context);
			stream.endNode();
		}

		if (value.getEarliestSubmissionTargetTimeOverAPI() != null) {
			stream.startNode(Attributes.earliestSubmissionTargetTimeOverAPI.name());
			_earliestSubmissionTargetTimeOverAPI.toXml(value.getEarliestSubmissionTargetTimeOverAPI(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public APISubmissionRules fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		APISubmissionRules value = new APISubmissionRules();

		// Children are visited one at a time between moveDown and moveUp. A repeated element calls
		// its setter again, so the last occurrence wins.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(APISubmissionRules value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {

			// attribute remains null only if valueOf rejects the element name. This lets the catch
			// block rethrow errors from reading a known element and drop through for an unknown
			// one.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

				case latestSubmissionTargetTakeOffAPI: {
					value.setLatestSubmissionTargetTakeOffAPI(_latestSubmissionTargetTakeOffAPI.fromXml(stream, context));
					result = true;
					break;
				}

				case earliestSubmissionTargetTimeOverAPI: {
					value.setEarliestSubmissionTargetTimeOverAPI(_earliestSubmissionTargetTimeOverAPI.fromXml(stream, context));
					result = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		// Reached for an unknown element name. Unknown elements are rejected, not skipped.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class APISubmissionRules");
		}

		return result;
	}
}
