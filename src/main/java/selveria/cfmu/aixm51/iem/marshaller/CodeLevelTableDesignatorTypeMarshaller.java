/*
 * Converts CodeLevelTableDesignatorType constants to a binary int holding their ordinal and to XML
 * text holding their name, and back again, through a single shared instance.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLevelTableDesignatorType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * CodeLevelTableDesignatorType
 */
public final class CodeLevelTableDesignatorTypeMarshaller extends EnumMarshaller {

	/**
	 * With the constructor private, this field holds the only instance, which passes
	 * CodeLevelTableDesignatorType.class to the EnumMarshaller base.
	 */
	public static final CodeLevelTableDesignatorTypeMarshaller instance =
			new CodeLevelTableDesignatorTypeMarshaller();

	private CodeLevelTableDesignatorTypeMarshaller() {
		super(CodeLevelTableDesignatorType.class);
	}

	public CodeLevelTableDesignatorType[] createArray(int length) {
		return new CodeLevelTableDesignatorType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// For example, the third declared constant has ordinal 2 and is written as 2, so
		// reordering the constants changes what stored data decodes to.
		stream.writeInt((CodeLevelTableDesignatorType.class.cast(value)).ordinal());
	}

	public CodeLevelTableDesignatorType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The int read back indexes values(), and any value below zero or past the last constant
		// throws ArrayIndexOutOfBoundsException.
		return CodeLevelTableDesignatorType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((CodeLevelTableDesignatorType.class.cast(value)).name());
	}

	public CodeLevelTableDesignatorType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		return CodeLevelTableDesignatorType.valueOf(stream.getValue());
	}

}
