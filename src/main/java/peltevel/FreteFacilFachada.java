package peltevel;

import br.com.gwsistemas.eutil.Validador;
import br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio;
import br.com.gwsistemas.eutil.excessoes.ExcecaoViolacaoNegocio;

import java.io.IOException;
import java.text.ParseException;

/**
 *
 * Fachada para enviar os ciots para serem importados
 *
 */
public class FreteFacilFachada {
	
	/**
	 * Método para validar e enviar o frete para o Frete Fácil
	 *
	 * @param frete
	 * @return resposta do servidor
	 * @throws java.io.IOException
	 * @throws br.com.gwsistemas.eutil.excessoes.ExcecaoCampoObrigatorio
	 * @throws br.com.gwsistemas.eutil.excessoes.ExcecaoViolacaoNegocio
	 * @throws java.text.ParseException
	 *
	 */
	public String enviar(FreteFacil frete) throws IOException, ExcecaoCampoObrigatorio, ExcecaoViolacaoNegocio, ParseException {
        
		// Validation runs first, so a missing mandatory field throws before any request is built
		// or sent.
		new Validador().validar(frete);
		// Returns the raw server response text, including error bodies; callers must interpret it
		// themselves.
		return FreteFacilEnvio.enviarFreteFacil(frete);
	}

}
