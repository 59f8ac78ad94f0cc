/*
 * Converts an AffectedAreaValidationReport to and from two forms, a binary stream and an XML tree.
 * initialise builds one AttributeMarshaller per report attribute, each wrapping the marshaller for
 * that attribute's type, and it must run before any conversion because those fields stay null
 * until then. The binary path writes and reads the six attributes in one fixed sequence with no
 * names. The XML path writes a named child element for each non-null attribute and reads children
 * in any order, dispatching on the element name through attributeFromXml. The shared static
 * instance is the usual entry point.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedAreaSummary;
import selveria.cfmu.evita.iem.AffectedAreaValidationReport;
import selveria.cfmu.evita.iem.AffectedAreaValidationStatus;

import java.util.List;
import java.util.Set;

public class AffectedAreaValidationReportMarshaller extends ClassMarshaller
{
    /**
     * Each constant's name() is the XML element name for one attribute, and attributeFromXml maps
     * element names back with valueOf, so renaming a constant changes the XML format and leaves
     * older documents unreadable.
     */
    public static enum Attributes
    {
        fileName,
        status,
        errors,
        warnings,
        resultingArea,
        resultingPrisms
    }

    /**
     * Shared marshaller built with isAbstract and isFinal both false; its attribute fields are
     * filled only once initialise has been called on it.
     */
    public static final AffectedAreaValidationReportMarshaller instance = new AffectedAreaValidationReportMarshaller(AffectedAreaValidationReport.class,
                                                                                                                   false,
                                                                                                                   false);

    /**
     * Per-attribute marshallers, null until initialise runs; a call that reaches one of them
     * before that throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _fileName;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _errors;
    public AttributeMarshaller<Attributes> _warnings;
    public AttributeMarshaller<Attributes> _resultingArea;
    public AttributeMarshaller<Attributes> _resultingPrisms;

    /**
     * Protected so a subclass can pass its own type and flags, then reuse the protected unmarshall
     * and attributeFromXml overloads to fill in the report attributes it inherits.
     */
    protected AffectedAreaValidationReportMarshaller(Class<?> type,
                                                     boolean isAbstract,
                                                     boolean isFinal)
    {
        super(type,
              isAbstract,
              isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _fileName = new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(StringTypeMarshaller.instance);
        // Status goes through an EnumTypeMarshaller around the status enum singleton; warnings do
        // the same inside a set wrapper.
        _status = new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(new EnumTypeMarshaller<AffectedAreaValidationStatus>(AffectedAreaValidationStatusMarshaller.instance));
        // Errors and warnings are held as sets and resultingPrisms as a list, and each collection
        // marshaller is given the marshaller for its element type.
        _errors = new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(new SetTypeMarshaller(AffectedAreaValidationLocalisedErrorMarshaller.instance.getTypeMarshaller()));
        _warnings =
                new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(new SetTypeMarshaller(new EnumTypeMarshaller(AffectedAreaValidationWarningMarshaller.instance)));
        _resultingArea = new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(AffectedAreaSummaryMarshaller.instance.getTypeMarshaller());
        _resultingPrisms = new AttributeMarshaller<AffectedAreaValidationReportMarshaller.Attributes>(new ListTypeMarshaller(PrismMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // Class.cast throws ClassCastException for any object that is not a report; a null o
        // passes the cast and then fails with NullPointerException at the first getter.
        final AffectedAreaValidationReport value = AffectedAreaValidationReport.class.cast(o);

        // Null attributes are handed to the attribute marshallers as they are, unlike toXml, which
        // skips them. The write order is fileName, status, errors, warnings, resultingArea,
        // resultingPrisms, and the protected unmarshall reads in that same order, so the two
        // sequences must be edited together.
        _fileName.marshall(value.getFileName(),
                           stream,
                           context);

        _status.marshall(value.getStatus(),
                         stream,
                         context);

        _errors.marshall(value.getErrors(),
                         stream,
                         context);

        _warnings.marshall(value.getWarnings(),
                           stream,
                           context);

        _resultingArea.marshall(value.getResultingArea(),
                                stream,
                                context);

        _resultingPrisms.marshall(value.getResultingPrisms(),
                                  stream,
                                  context);

    }

    @Override
    public AffectedAreaValidationReport unmarshall(BinaryUnmarshaller<?> stream,
                                                   UnmarshallingContext context)
    {
        // A fresh report is filled by the protected overload, which a subclass can also call on an
        // instance of its own type.
        final AffectedAreaValidationReport value = new AffectedAreaValidationReport();
        unmarshall(value,
                   stream,
                   context);

        return value;
    }
    
    /**
     * Each value read goes straight to its setter. The Set and List casts are raw, so a
     * non-collection fails here with ClassCastException, but wrong element types show up only when
     * the collection is used.
     */
    protected void unmarshall(AffectedAreaValidationReport value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        value.setFileName((String) _fileName.unmarshall(stream,
                                                        context));
    
        value.setStatus((AffectedAreaValidationStatus) _status.unmarshall(stream,
                                                                          context));
    
        value.setErrors((Set) _errors.unmarshall(stream,
                                                 context));
    
        value.setWarnings((Set) _warnings.unmarshall(stream,
                                                     context));
    
        value.setResultingArea((AffectedAreaSummary) _resultingArea.unmarshall(stream,
                                                                               context));
    
        value.setResultingPrisms((List) _resultingPrisms.unmarshall(stream,
                                                                    context));
    }

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        final AffectedAreaValidationReport value = AffectedAreaValidationReport.class.cast(o);

        // A null attribute produces no element at all, so on reading, fromXml never calls that
        // setter and the report keeps whatever its no-arg constructor set.
        if (value.getFileName() != null)
        {
            // The element name comes from the Attributes constant, the same text attributeFromXml
            // later passes to Attributes.valueOf.
            stream.startNode(Attributes.fileName.name());

            _fileName.toXml(value.getFileName(),
                            stream,
                            context);

            stream.endNode();
        }

        if (value.getStatus() != null)
        {
            stream.startNode(Attributes.status.name());

            _status.toXml(value.getStatus(),
                          stream,
                          context);

            stream.endNode();
        }

        if (value.getErrors() != null)
        {
            stream.startNode(Attributes.errors.name());

            _errors.toXml(value.getErrors(),
                          stream,
                          context);

            stream.endNode();
        }

        if (value.getWarnings() != null)
        {
            stream.startNode(Attributes.warnings.name());

            _warnings.toXml(value.getWarnings(),
                            stream,
                            context);

            stream.endNode();
        }

        if (value.getResultingArea() != null)
        {
            stream.startNode(Attributes.resultingArea.name());

            _resultingArea.toXml(value.getResultingArea(),
                                 stream,
                                 context);

            stream.endNode();
        }

        if (value.getResultingPrisms() != null)
        {
            stream.startNode(Attributes.resultingPrisms.name());

            _resultingPrisms.toXml(value.getResultingPrisms(),
                                   stream,
                                   context);

            stream.endNode();
        }
    }

    @Override
    public AffectedAreaValidationReport fromXml(XmlUnmarshaller stream,
                                                XmlUnmarshallingContext context)
    {
        // Children are handled one by one in document order, so unlike the binary form the XML
        // accepts attributes in any order. A repeated element calls its setter again, and the last
        // one wins.
        final AffectedAreaValidationReport value = new AffectedAreaValidationReport();

        while (stream.hasMoreChildren())
        {
            // moveDown enters the child and moveUp returns to the report node before the next
            // hasMoreChildren check. If attributeFromXml throws, moveUp is skipped and the
            // exception leaves fromXml.
            stream.moveDown();

            attributeFromXml(value,
                             stream,
                             context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(AffectedAreaValidationReport value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;

        // The try also covers the nested fromXml calls, but an IllegalArgumentException raised
        // while reading a known attribute's content is passed on to the caller.
        Attributes attribute = null;
        try
        {
            // Example: a child named status whose text is not a status constant lets this valueOf
            // succeed, sets attribute, then fails inside the status marshaller, so the catch
            // rethrows it. A child named foo fails right here, attribute stays null, the exception
            // is dropped and result stays false.
            attribute = Attributes.valueOf(stream.getNodeName());

            // The switch has a case for all six constants, so every name valueOf accepts ends with
            // result set to true.
            switch (attribute)
            {
            case errors:
                value.setErrors((Set) _errors.fromXml(stream,
                                                      context));

                result = true;
                break;

            case fileName:
                value.setFileName((String) _fileName.fromXml(stream,
                                                             context));
                result = true;
                break;

            case resultingArea:
                value.setResultingArea((AffectedAreaSummary) _resultingArea.fromXml(stream,
                                                                                    context));
                result = true;
                break;

            case resultingPrisms:
                value.setResultingPrisms((List) _resultingPrisms.fromXml(stream,
                                                                         context));
                result = true;
                break;

            case status:
                value.setStatus((AffectedAreaValidationStatus) _status.fromXml(stream,
                                                                               context));
                result = true;
                break;

            case warnings:
                value.setWarnings((Set) _warnings.fromXml(stream,
                                                          context));
                result = true;
                break;
            }
        }
        catch (final IllegalArgumentException exception)
        {
            if (attribute != null)
            {
                throw exception;
            }
            // Unknown child, so not a valid marshalling
        }

        // Reached with false only for an unknown node. The exception names the node.
        if (!result)
        {
            // The IllegalArgumentException from Attributes.valueOf is discarded, and this one
            // replaces it outside the try.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class AffectedAreaValidationReport");
        }

        // Always true at this point, since a false result has already thrown.
        return result;
    }

}
