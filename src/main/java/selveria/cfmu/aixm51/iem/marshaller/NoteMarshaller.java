/*
 * Converts a Note, made up of a property name, a purpose code and a list of translated linguistic
 * notes, to and from a positional binary stream and an element-per-attribute XML tree. initialise
 * must run first, because it creates the three attribute marshallers that every other method uses.
 * The binary path writes and reads the three fields in the same fixed order. The XML path omits
 * null fields and, on reading, accepts the elements in any order. It extends ClassMarshaller
 * directly and adds no inherited attributes.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNotePurposeType;
import selveria.cfmu.aixm51.iem.LinguisticNote;
import selveria.cfmu.aixm51.iem.Note;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshaller base class for 'Note' Information Exchange Model elements.
 */
public class NoteMarshaller extends ClassMarshaller {

	/**
	 * Created with isFinal false, so subclasses can build on it through the protected constructor
	 * and overloads.
	 */
	public static final NoteMarshaller instance = new NoteMarshaller(Note.class, false, false);

	/**
	 * Constant names are the XML element names written by toXml and matched by valueOf in
	 * attributeFromXml.
	 */
	public enum Attributes {
		propertyName,
		purpose,
		translatedNote,
	}

	protected NoteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _propertyName;
	public AttributeMarshaller<Attributes> _purpose;
	public AttributeMarshaller<Attributes> _translatedNote;

	@Override
	public void initialise() {
		// Any superclass setup runs before the attribute marshallers are created.
		super.initialise();

		_propertyName = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		_purpose = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeNotePurposeType>(
				CodeNotePurposeTypeMarshaller.instance));
		// Each list element is delegated to the LinguisticNote type marshaller.
		_translatedNote = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<LinguisticNote>(
				LinguisticNoteMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// No superclass fields are written. The order propertyName, purpose, translatedNote is the
		// binary layout that unmarshall reads back.
		Note value = Note.class.cast(o);
		_propertyName.marshall(value.getPropertyName(), stream, context);
		_purpose.marshall(value.getPurpose(), stream, context);
		_translatedNote.marshall(value.getTranslatedNote(), stream, context);
	}

	@Override
	public Note unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		Note value = new Note();
		// Delegates to the overload so that one routine fills the object from the stream.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Takes an already constructed Note, so a subclass can create its own instance and reuse this
	 * read sequence.
	 */
	protected void unmarshall(Note value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setPropertyName((String) _propertyName.unmarshall(stream, context));
		value.setPurpose((CodeNotePurposeType) _purpose.unmarshall(stream, context));
		value.setTranslatedNote((List<LinguisticNote>) _translatedNote.unmarshall(stream, context));
	}

	/**
	 * Each non-null field becomes a child element named after its constant. Null fields produce no
	 * element.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Note value = Note.class.cast(o);
		if (value.getPropertyName() != null) {
			stream.startNode(Attributes.propertyName.name());
			_propertyName.toXml(value.getPropertyName(), stream, context);
			stream.endNode();
		}
		if (value.getPurpose() != null) {
			stream.startNode(Attributes.purpose.name());
			_purpose.toXml(value.getPurpose(), stream, context);
			stream.endNode();
		}
		if (value.getTranslatedNote() != null) {
			stream.startNode(Attributes.translatedNote.name());
			_translatedNote.toXml(value.getTranslatedNote(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public Note fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Note value = new Note();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// An unrecognised child element throws, which aborts the whole read.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * There is no superclass fallback here, so every unknown name leads to the final throw. For
	 * example, "foo" makes valueOf throw with attribute still null, that exception is swallowed,
	 * and then the "No attribute foo" error is raised.
	 */
	protected boolean attributeFromXml(Note value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case propertyName:
				value.setPropertyName((String) _propertyName.fromXml(stream, context));
				result = true;
				break;
			case purpose:
				value.setPurpose((CodeNotePurposeType) _purpose.fromXml(stream, context));
				result = true;
				break;
			case translatedNote:
				value.setTranslatedNote((List<LinguisticNote>) _translatedNote.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// An exception that arrives after the name has resolved comes from the field's own
			// fromXml, so it is rethrown.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Note");
		}

		return result;
	}

}
