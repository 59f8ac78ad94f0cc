/*
 * Converts the ExtendedDate union, which holds either a concrete DateTime or a DayOfYear, to and
 * from binary and XML. The ExtendedDateType discriminant selects which alternative is used. The
 * binary form writes the discriminant and then only the selected alternative, so unmarshall can
 * read the discriminant first and know what follows. The XML form is a single child node named
 * after the discriminant constant.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.DayOfYear;
import selveria.cfmu.cua.domain.ExtendedDate;
import selveria.cfmu.cua.domain.ExtendedDateType;

public final class ExtendedDateMarshaller extends UnionMarshaller
{
    /**
     * Shared instance of this final union marshaller.
     */
    public static final ExtendedDateMarshaller instance = new ExtendedDateMarshaller(ExtendedDate.class);

    /**
     * _discriminant encodes the ExtendedDateType; the two choice marshallers are named after the
     * constants they serve.
     */
    public EnumTypeMarshaller _discriminant;
    public ChoiceMarshaller<ExtendedDateType> _Concrete;
    public ChoiceMarshaller<ExtendedDateType> _DayOfYear;

    protected ExtendedDateMarshaller(Class<?> type)
    {
        super(type);
    }

    /**
     * Must run before any marshalling, since every method dereferences these fields.
     */
    protected void initialise()
    {
        _discriminant = new EnumTypeMarshaller(ExtendedDateTypeMarshaller.instance);
        _Concrete = new ChoiceMarshaller<ExtendedDateType>(DateTimeMarshaller.instance.getTypeMarshaller());
        _DayOfYear = new ChoiceMarshaller<ExtendedDateType>(DayOfYearMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ExtendedDate value = ExtendedDate.class.cast(object);
        ExtendedDateType discriminant = value.getDiscriminant();
        // Failing before anything is written means an unset union leaves no partial discriminant
        // in the stream.
        if (discriminant == null) {
            throw new MarshallerException("Discriminator " + ExtendedDateType.class.getName() + " is not set in union " + ExtendedDate.class.getSimpleName());
        }
        _discriminant.marshall(discriminant, stream, context);
        // Only the chosen alternative is encoded. For example, with discriminant DayOfYear the
        // stream holds the DayOfYear enum value followed by the DayOfYear data, and getConcrete is
        // never read.
        switch (discriminant) {
            case Concrete:
                _Concrete.marshall(value.getConcrete(), stream, context);
                break;
            case DayOfYear:
                _DayOfYear.marshall(value.getDayOfYear(), stream, context);
                break;
        }
    }

    @Override
    public ExtendedDate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ExtendedDate value = new ExtendedDate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ExtendedDate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ExtendedDateType discriminant = (ExtendedDateType) _discriminant.unmarshall(stream, context);
        // Same check on the read side; after it only the alternative named by the discriminant is
        // read and set, and the other setter is never called.
        if (discriminant == null) {
            throw new MarshallerException("Discriminator " + ExtendedDateType.class.getName() + " is not set in union " + ExtendedDate.class.getSimpleName());
        }
        switch (discriminant) {
            case Concrete:
                value.setConcrete((DateTime) _Concrete.unmarshall(stream, context));
                break;
            case DayOfYear:
                value.setDayOfYear((DayOfYear) _DayOfYear.unmarshall(stream, context));
                break;
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ExtendedDate value = ExtendedDate.class.cast(object);
        // The discriminant must be set here: switching on a null enum throws NullPointerException
        // before any node is started.
        switch (value.getDiscriminant()) {
            case Concrete:
                stream.startNode(ExtendedDateType.Concrete.name());
                _Concrete.toXml(value.getConcrete(), stream, context);
                stream.endNode();
                break;
            case DayOfYear:
                stream.startNode(ExtendedDateType.DayOfYear.name());
                _DayOfYear.toXml(value.getDayOfYear(), stream, context);
                stream.endNode();
                break;
        }
    }

    @Override
    public ExtendedDate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ExtendedDate value = new ExtendedDate();
        // Moves down only once, so only the first child node is read, and its name selects the
        // alternative.
        stream.moveDown();
        choiceFromXml(value, stream, context);
        stream.moveUp();
        return value;
    }

    protected boolean choiceFromXml(ExtendedDate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // An unknown node name makes valueOf throw IllegalArgumentException straight to the
        // caller, since there is no catch here. For example, "Concrete" selects _Concrete, while
        // "concrete" fails.
        ExtendedDateType choice = ExtendedDateType.valueOf(stream.getNodeName());
        switch (choice) {
            case Concrete:
                value.setConcrete((DateTime) _Concrete.fromXml(stream, context));
                result = true;
                break;
            case DayOfYear:
                value.setDayOfYear((DayOfYear) _DayOfYear.fromXml(stream, context));
                result = true;
                break;
        }
        // Reached only when the parsed constant has no case in the switch above.
        if (!result) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + ExtendedDate.class.getSimpleName());
        }
        return result;
    }
}
